/*
 * Passes a ProductCache straight to the repository's productDetailsMapper, with no conversion
 * first, and returns the output cast to R unchecked.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductCache

class ProductCacheRepositoryMapper<T, R : Any>(
    @JvmField val repository: ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
) : io.reactivex.rxjava3.functions.Function<ProductCache, R> {
    override fun apply(t: ProductCache): R {
        return repository.productDetailsMapper.convert(t) as R
    }
}
