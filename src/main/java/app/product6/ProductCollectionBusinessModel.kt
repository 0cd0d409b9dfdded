/*
 * Wraps the product items of one product collection.
 */
package app.product6

data class ProductCollectionBusinessModel(
    val productItems: List<ProductCollectionItem>,
)
