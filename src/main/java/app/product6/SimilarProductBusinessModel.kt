/*
 * Pairs the viewed product with its similar items. Either one may be null.
 */
package app.product6

data class SimilarProductBusinessModel(
    val viewingProduct: ViewingProductBusinessModel?,
    val similarProductItems: List<SimilarProductItem2>?)
