package app.search3

import app.productlist3.ProductEntry
import io.reactivex.rxjava3.functions.Function

/**
 * Returns the entry's id; a null id fails the stream.
 */
object ResultIdMapper  : Function<ProductEntry, Any> {
    override fun apply(entry: ProductEntry): Any = entry.id()!!
}
