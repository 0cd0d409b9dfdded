/*
 * Function that maps each ProductEntry to its itemId, typed as Any.
 */
package app.search3

import app.productlist3.ProductEntry
import yq.Function

internal object ItemIdMapper : Function<ProductEntry, Any> {
    override fun apply(product: ProductEntry) = product.itemId
}
