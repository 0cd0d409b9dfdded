/*
 * Runs clearIfStale on each cache in list order, then returns the list expanded by
 * expandSortedSkus. An empty list goes straight to expansion.
 */
package app.product4

import app.favorite.expandSortedSkus
import com.quamenix.data.product.entity.local.ProductCache

class ProductCacheListSaver(
        private val repository: ProductLocalStore
) : io.reactivex.rxjava3.functions.Function<List<ProductCache>, Any> {
    override fun apply(products: List<ProductCache>): Any {
        products.forEach { repository.clearIfStale(it) }
        return products.expandSortedSkus()
    }
}
