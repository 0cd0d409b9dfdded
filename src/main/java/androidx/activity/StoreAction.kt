package androidx.activity

import app.product4.ProductCacheRepository

/**
 * Runs one store action picked by kind on owner. 9: empties the product and colour boxes of a
 * ProductCacheRepository of the products that are stale (an hour old, as resetIfStale counts) and hold no favourite
 * colour or change not yet sent.
 */
class StoreAction(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                val repository = owner as ProductCacheRepository
                // The wishlist lists the favourites and its next first page sends the changes; a fresh product may be on
                // a list shown beside the search that clears (a category's tabs search side by side), and its heart saves it.
                val products = repository.productBox.all
                val kept = products.filter { product -> System.currentTimeMillis() - product.lastUpdated < 3600000L ||
                    product.colors?.any { it.isFavorite == true || it.isSynced == false } == true }
                val keptColors = kept.flatMap { it.colors.orEmpty() }.map { it.id }.toSet()
                repository.productBox.remove(products - kept.toSet())
                repository.colorBox.remove(repository.colorBox.all.filter { it.id !in keptColors })
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
