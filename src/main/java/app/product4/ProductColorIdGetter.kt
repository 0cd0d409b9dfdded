/*
 * Returns the target id of a color's product link, throwing when the link or the id is null.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductColorCache

internal object ProductColorIdGetter : (ProductColorCache) -> Long? {
    override fun invoke(color: ProductColorCache) = color.product?.targetId!!
}
