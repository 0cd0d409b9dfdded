/*
 * Returns a product entry's cart lines as Any, for fetchProducts.
 */
package app.search3

import app.productlist3.ProductEntry
import io.reactivex.rxjava3.functions.Function

object SingleResultMapper : Function<ProductEntry, Any> {

    override fun apply(it: ProductEntry): Any = it.cartLines
}
