package app.search3

/**
 * Data class representing query relaxation product list parameters.
 *
 * @property query The original search query (nullable)
 * @property productList The list of product items for the query
 */
data class QueryRelaxationProductListItem(
    val query: String?,
    val productList: List<ProductItem2>
)
