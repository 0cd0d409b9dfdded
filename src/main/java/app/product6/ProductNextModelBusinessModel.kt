/*
 * Holds a product list with a total count and an optional title, and passes its items to
 * EntryList.
 */
package app.product6

data class ProductNextModelBusinessModel (
    val totalCount: Int,
    val title: String? = null,
    override val items: List<ProductItem2>): EntryList(items)
