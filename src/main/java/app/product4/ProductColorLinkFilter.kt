/*
 * Accepts a color only when it links to a product with a non-null target id.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductColorCache

internal object ProductColorLinkFilter : (ProductColorCache) -> Boolean {
    override fun invoke(color: ProductColorCache) = color.product?.targetId != null
}
