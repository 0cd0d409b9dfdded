package app.product.viewmodel

import app.model.review.FilterType

/**
 * Implemented by RenleRiaFilterStore, which republishes each filter type on filterSubject.
 */
interface FilterEventHandler {
    fun submitFilter(filterType: FilterType)
}
