/*
 * Wraps the list of next products, which is empty unless one is given.
 */
package app.product6

data class NextProductBusinessModel(
    val nextModel: List<NextProductModel> = listOf()
)
