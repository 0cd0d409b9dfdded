package filtering

import com.dorritor.my.catalogue.R

enum class FilterSectionType {
    STORE,
    TAXONOMY,
    OTHER,
    PRICE,
    SIZE,
    COLOR;

    /** The string resource of this section's heading in the filter sheet. */
    val title: Int
        get() = when (this) {
            STORE -> R.string.text_filter_store
            TAXONOMY -> R.string.text_category
            OTHER -> R.string.text_filter_other
            PRICE -> R.string.text_filter_price
            SIZE -> R.string.text_size
            COLOR -> R.string.text_color
        }

    /** The filter kinds that this section of the filter sheet holds. */
    val filterTypes: List<FilterKind>
        get() = when (this) {
            STORE -> listOf(FilterKind.STORE, FilterKind.INVENTORY_CONDITION)
            TAXONOMY -> listOf(FilterKind.GENDER, FilterKind.CATEGORY, FilterKind.SUBCATEGORY)
            OTHER -> listOf(FilterKind.OTHER)
            PRICE -> listOf(FilterKind.PRICE)
            SIZE -> listOf(FilterKind.SIZE)
            COLOR -> listOf(FilterKind.COLOR)
        }
}
