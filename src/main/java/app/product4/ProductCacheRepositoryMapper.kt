package app.product4

import com.quamenix.data.product.entity.local.ProductCache

class ProductCacheRepositoryMapper<T, R>(
    @JvmField val repository: ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
) : yq.j_2<ProductCache, R> {
    /**
     * Converts through productDetailsMapper. The result is cast to R without a check.
     */
    override fun apply(t: ProductCache): R {
        return repository.productDetailsMapper.convert(t) as R
    }
}
