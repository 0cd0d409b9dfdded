package app.product6

/**
 * The SKU attribute a product option picks.
 */
enum class ProductOptionType {
    COLOR,
    SIZE,
    LENGTH
}
