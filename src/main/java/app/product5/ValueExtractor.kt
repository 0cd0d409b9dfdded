/*
 * Maps each product entry to whatever its entity() call returns.
 */
package app.product5

import app.productlist3.ProductEntry

object ValueExtractor : io.reactivex.functions.Function<ProductEntry, Any> {
  override fun apply(it: ProductEntry): Any? = it.entity()
}
