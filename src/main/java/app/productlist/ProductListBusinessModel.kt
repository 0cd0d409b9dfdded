/*
 * Carries one product-list response: items, total count, facets and relaxed-query results. items
 * is simply unfilteredItems.
 */
package app.productlist

data class ProductListBusinessModel(
    val unfilteredItems: List<app.productlist.Item>,
    val totalCount: Int?,
    val title: String? = null,
    val aggregations: app.productlist.ProductAggregations2?,
    val relaxedQueries: List<String>? = null,
    val relaxedQueryItems: List<QueryRelaxationItemData>? = null,
    val isLastResponseEmpty: Boolean = false
) {
    val items: List<app.productlist.Item> = unfilteredItems

    /**
     * Keeps items with a non-empty name and non-null currency, then keeps only the first item of
     * each productId, returning a new ArrayList on each call.
     */
    fun getDistinctItems() = ArrayList(items.filter { it.name.isNullOrEmpty().not() && it.currency != null }.distinctBy { it.productId })

    /** The same list as getDistinctItems(), for callers that read it as a property. */
    @get:JvmName("distinctItemsProperty")
    val distinctItems: ArrayList<Item>
        get() = getDistinctItems()
}
