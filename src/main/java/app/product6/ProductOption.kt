package app.product6

/**
 * One choice (a colour, size or length) offered for the product, by its code.
 */
data class ProductOption(val type: ProductOptionType, val code: String)
