/*
 * Returns sku.product's targetId and throws if product or targetId is null.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductSkuCache

object SkuProductIdMapper : (ProductSkuCache) -> Long {
    override fun invoke(sku: ProductSkuCache): Long =
            sku.product?.targetId!!
}
