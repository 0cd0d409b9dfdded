/*
 * Casts the input to a list of product caches and runs prepareProduct on each in order. It then
 * returns what expandSortedColors produces from that same list.
 */
package app.product4

import app.favorite.expandSortedColors
import com.quamenix.data.product.entity.local.ProductCache
import io.reactivex.rxjava3.functions.Function

internal class ProductListMapper<T : Any, R : Any>(private val repository: ProductCacheRepository) :
    Function<T, R> {
    override fun apply(result: T): R {
        val products = result as List<ProductCache>
        products.forEach { repository.prepareProduct(it) }
        return products.expandSortedColors() as R
    }
}
