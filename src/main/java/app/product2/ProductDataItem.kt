/*
 * Immutable value that holds one product's two level ids, name, price and product id, all as
 * strings.
 */
package app.product2

data class ProductDataItem(
    val l2Id: String,
    val productName: String,
    val price: String,
    val productId: String,
    val l1Id: String
)
