/*
 * True when the SKU's product relation has a non-null target id; removeExpiredProducts filters
 * with it.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductSkuCache

object ProductSkuHasProductPredicate : (ProductSkuCache) -> Boolean {
    override fun invoke(productSkuCache: ProductSkuCache): Boolean {
        return productSkuCache.product?.targetId != null
    }
}
