/*
 * Converts a ProductCache to a product result with toProductResult, then maps that through
 * mapper.storeListProductMapper and returns the mapped value.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.toProductResult
import yq.Function

public class ProductCacheSkuMapper(val mapper: ProductRepository) : Function<ProductCache, Any?> {
    override fun apply(cache: ProductCache): Any? {
        return mapper.storeListProductMapper.map(cache.toProductResult())
    }
}
