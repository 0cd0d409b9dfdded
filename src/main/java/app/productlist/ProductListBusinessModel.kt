package app.productlist

data class ProductListBusinessModel(
    val unfilteredItems: List<app.productlist.ProductItem2>,
    val totalCount: Int?,
    val title: String? = null,
    val aggregations: app.productlist.ProductAggregations?,
    val relaxedQueries: List<String>? = null,
    val relaxedQueryItems: List<QueryRelaxationItemData>? = null,
    val isLastResponseEmpty: Boolean = false
) {
    val items: List<app.productlist.ProductItem2> = unfilteredItems

    /**
     * Drops items whose name is null or empty or whose currency is null. It then keeps only the
     * first item for each productId.
     */
    fun getDistinctItems() = ArrayList(items.filter { it.name.isNullOrEmpty().not() && it.currency != null }.distinctBy { it.productId })
}
