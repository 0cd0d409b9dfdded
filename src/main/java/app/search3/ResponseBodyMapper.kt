package app.search3

import app.productlist3.ProductEntry
import io.reactivex.rxjava3.functions.Function

/**
 * Mapper that extracts the product from a [ProductEntry].
 */
object ResponseBodyMapper : Function<ProductEntry, Any> {

    override fun apply(it: ProductEntry): Any {
        // Returns whatever product() gives; a null product fails the stream.
        return it.product()!!
    }
}
