/*
 * Pairs a relaxed search query, possibly null, with its items.
 */
package app.productlist

data class QueryRelaxationItemData(
    val query: String?,
    val items: List<app.productlist.Item>
)
