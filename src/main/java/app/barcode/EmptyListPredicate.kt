/*
 * Reports whether a list of any element type is empty.
 */
package app.barcode

import io.reactivex.rxjava3.functions.Function
import app.productlist3.CartLine

object EmptyListPredicate : Function<List<*>, Boolean> {
    override fun apply(t: List<*>): Boolean = t.isEmpty()
}
