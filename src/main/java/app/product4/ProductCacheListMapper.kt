package app.product4

import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.toProductResult

class ProductCacheListMapper<T, R>(
    @JvmField val repository: ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
) : yq.j_2<ProductCache, R> {
    override fun apply(t: ProductCache): R {
        // The cache is turned back into a product result first, because that is what
        // storeListProductMapper is given.
        return repository.storeListProductMapper.convert(t.toProductResult()) as R
    }
}
