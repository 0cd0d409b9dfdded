/*
 * The kinds of product filter, which FilterSectionType groups into sheet sections.
 */
package filtering

enum class FilterKind {
    STORE,
    INVENTORY_CONDITION,
    SIZE,
    COLOR,
    PRICE,
    OTHER,
    GENDER,
    CATEGORY,
    SUBCATEGORY
}
