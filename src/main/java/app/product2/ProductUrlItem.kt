/*
 * Defines a list item type that carries one product URL, on top of BaseItem.
 */
package app.product2

class ProductUrlItem(val url: String) : BaseItem()
