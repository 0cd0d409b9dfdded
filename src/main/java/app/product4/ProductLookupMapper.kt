package app.product4

import com.quamenix.data.product.entity.local.ProductCache
import io.reactivex.rxjava3.functions.Function

/**
 * Takes the first product of a lookup result and drops its stock details when they are stale (see
 * ProductLocalStore.clearIfStale).
 */
class ProductLookupMapper(private val store: ProductLocalStore) : Function<List<ProductCache>, ProductCache> {
    override fun apply(products: List<ProductCache>): ProductCache {
        return products.first().also { ProductLocalStore.clearIfStale(store, it) }
    }
}
