package app.product4

import com.quamenix.data.product.entity.local.ProductCache

class ProductCacheFlowMapper<T, R>(
    @JvmField val repository: ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
): yq.j_2<ProductCache, R> {
    override fun apply(t: ProductCache): R {
        // Converts through productMaterialsMapper. The result is cast to R without a check.
        return repository.productMaterialsMapper.convert(t) as R
    }
}
