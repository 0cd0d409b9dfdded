package androidx.activity

import app.product4.ProductCacheRepository

/**
 * Runs one store action picked by kind on owner. 9: empties the product and colour boxes of a
 * ProductCacheRepository, but for the products with a favourite colour or a colour change not yet sent.
 */
class n_2(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                val repository = owner as ProductCacheRepository
                // The member's favourites and the changes not yet sent stay: the wishlist lists them and the next page
                // load sends the changes.
                val products = repository.productBox.all
                val kept = products.filter { product -> product.colors?.any { it.isFavorite == true || it.isSynced == false } == true }
                val keptColors = kept.flatMap { it.colors.orEmpty() }.map { it.id }.toSet()
                repository.productBox.remove(products - kept.toSet())
                repository.colorBox.remove(repository.colorBox.all.filter { it.id !in keptColors })
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
