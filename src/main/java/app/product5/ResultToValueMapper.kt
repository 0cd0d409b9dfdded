package app.product5

import app.productlist3.ProductEntry
import io.reactivex.rxjava3.functions.Function

object ResultToValueMapper : Function<ProductEntry, Any> {
    override fun apply(productEntry: ProductEntry): Any? {
        // The declared result is nullable, so callers must handle a null value.
        return productEntry.value()
    }
}
