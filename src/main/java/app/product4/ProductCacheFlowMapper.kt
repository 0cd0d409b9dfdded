/*
 * Maps a ProductCache to R through the repository's productMaterialsMapper. The cast to R is not
 * checked at run time.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductCache

class ProductCacheFlowMapper<T, R : Any>(
    @JvmField val repository: ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
): io.reactivex.rxjava3.functions.Function<ProductCache, R> {
    override fun apply(t: ProductCache): R {
        return repository.productMaterialsMapper.convert(t) as R
    }
}
