/*
 * Converts a ProductCache to a product result with toProductResult, then runs that through the
 * repository's storeListProductMapper and returns the output cast to R without a run-time check.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.toProductResult

class ProductCacheListMapper<T, R : Any>(
    @JvmField val repository: ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
) : io.reactivex.rxjava3.functions.Function<ProductCache, R> {
    override fun apply(t: ProductCache): R {
        return repository.storeListProductMapper.convert(t.toProductResult()) as R
    }
}
