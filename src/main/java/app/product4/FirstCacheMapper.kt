/*
 * Maps a ProductCache list to its first entry after resetIfStale has run on it; an empty list
 * throws NoSuchElementException.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductCache

class FirstCacheMapper<T : Any, R : Any>(
    private val repository: ProductCacheRepository
) : io.reactivex.rxjava3.functions.Function<T, R> {
    override fun apply(t: T): R {
        return (t as List<ProductCache>).first().apply { ProductCacheRepository.resetIfStale(repository, this) } as R
    }
}
