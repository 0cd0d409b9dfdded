package app.search3

import app.productlist3.ProductEntry
import io.reactivex.rxjava3.functions.Function

/**
 * Returns the entry's id. The declared result may be null.
 */
object ResultIdMapper  : Function<ProductEntry, Any?> {
    override fun apply(entry: ProductEntry): Any? = entry.id()
}
