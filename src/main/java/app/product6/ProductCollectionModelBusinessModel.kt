/*
 * Holds a total count, an optional title and items, which it hands to AbstractEntryList and
 * returns as its entries.
 */
package app.product6

data class ProductCollectionModelBusinessModel(
    val totalCount: Int,
    val title: String? = null,
    val items: List<ProductItem2>,
    ) : AbstractEntryList(items) {
    override fun getEntries(): List<ProductItem2> = items
}
