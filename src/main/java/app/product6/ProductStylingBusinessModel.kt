package app.product6

/**
 * @param stylingBook スタイリングブック商品
 */
data class ProductStylingBusinessModel(
    val stylingBook: ProductStylingList,
    val stylingHint: ProductStylingList,
)
