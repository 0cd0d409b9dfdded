package app.renleria

import app.analytics.AnalyticsTracker3
import app.model.review.FilterState
import app.model.review.SelectedFilters
import app.product.viewmodel.RenleRiaFilterStore
import app.product.viewmodel.RenleRiaUseCase

/*
 * The style hint use case, filters and analytics under the names the style hint screen calls.
 */

/** The style hint use case of the filter store. */
val RenleRiaFilterStore.useCase29: RenleRiaUseCase
    get() = useCase

/** The style hints of the product, each page merged with the ones already loaded. */
fun RenleRiaUseCase.observeStyleHints(productId: String) = observeColorChips(productId)

/** Requests style hints of the product under the filters: the next page when loadMore is true, else the first. */
fun RenleRiaUseCase.fetchStyleHints(productId: String, filters: SelectedFilters, loadMore: Boolean) =
    updateFilter(productId, filters, loadMore)

/** The filters chosen now. */
val FilterState.selectedFilters: SelectedFilters
    get() = selectedOptions

/** A UA event about a product, named by the prefix of its id (the product code). */
fun AnalyticsTracker3.sendEvent(category: String, action: String, label: String?, productIdPrefix: String?) =
    sendUaEvent(category, action, label, productId = productIdPrefix)
