package filtering

enum class FilterSectionType {
    STORE,
    TAXONOMY,
    OTHER,
    PRICE,
    SIZE,
    COLOR;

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
