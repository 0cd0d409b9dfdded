package filtering

enum class FilterSectionType {
    STORE,
    TAXONOMY,
    OTHER,
    PRICE,
    SIZE,
    COLOR
}
