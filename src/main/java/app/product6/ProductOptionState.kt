package app.product6

/**
 * Whether a product option is chosen, can be chosen, or is out of stock.
 */
enum class ProductOptionState {
    SELECTED,
    SELECTABLE,
    OUT_OF_STOCK
}
