/*
 * Converts a ProductCache by handing it straight to mapper.productMaterialsMapper.map and
 * returning that result.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductCache
import yq.Function

public class ProductCacheMapper(val mapper: ProductRepository) : Function<ProductCache, Any?> {
    override fun apply(cache: ProductCache): Any? {
        return mapper.productMaterialsMapper.map(cache)
    }
}
