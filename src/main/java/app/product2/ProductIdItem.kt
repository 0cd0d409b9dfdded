/*
 * A BaseItem row that carries only a product id string.
 */
package app.product2

class ProductIdItem(
    val productId: String
) : BaseItem()
