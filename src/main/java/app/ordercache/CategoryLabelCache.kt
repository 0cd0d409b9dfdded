package app.ordercache

/**
 * Cached category label of an order status store.
 */
data class CategoryLabelCache(
    val name: String
)
