package app.filter.hint

import app.model.review.AllFilters
import app.model.review.ClothesSizeFilterOption
import app.model.review.ModelHeightFilterOption
import app.model.review.SelectedFilters

/** The clothes sizes the filter offers, as the size list shows them. */
internal val AllFilters.items: List<ClothesSizeFilterOption>
    get() = clothesSizes

/** The clothes sizes chosen in the filter. */
internal val SelectedFilters.items: List<ClothesSizeFilterOption>
    get() = clothesSizes

/** Whether the height chip has no height chosen (the default "all heights" option). */
internal val ModelHeightFilterOption.isUnspecified: Boolean
    get() = isDefault
