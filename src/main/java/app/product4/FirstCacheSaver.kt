/*
 * Returns the first cache after passing it to clearIfStale. An empty list makes first() throw
 * NoSuchElementException.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductCache

class FirstCacheSaver(
        private val repository: ProductLocalStore
) : io.reactivex.rxjava3.functions.Function<List<ProductCache>, ProductCache> {
    override fun apply(caches: List<ProductCache>): ProductCache {
        val cache = caches.first()
        repository.clearIfStale(cache)
        return cache
    }
}
