package app.search3

import app.productlist3.ProductEntry
import yq.j_2

/**
 * Mapper that extracts the product from a [ProductEntry].
 */
object ResponseBodyMapper : j_2<ProductEntry, Any?> {

    override fun apply(it: ProductEntry): Any? {
        // Returns whatever product() gives, which may be null.
        return it.product()
    }
}
