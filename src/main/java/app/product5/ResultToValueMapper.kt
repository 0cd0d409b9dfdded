/*
 * Maps a ProductEntry to whatever its value() returns, possibly null.
 */
package app.product5

import app.productlist3.ProductEntry
import yq.j_2

object ResultToValueMapper : j_2<ProductEntry, Any?> {
    override fun apply(productEntry: ProductEntry): Any? {
        return productEntry.value()
    }
}
