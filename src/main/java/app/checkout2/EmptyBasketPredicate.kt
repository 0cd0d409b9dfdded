/*
 * Rx function that yields true exactly when the basket list is empty.
 */
package app.checkout2

import io.reactivex.rxjava3.functions.Function

internal object EmptyBasketPredicate: Function<List<ScanProductItem>, Boolean> {
  override fun apply(items: List<ScanProductItem>): Boolean = items.isEmpty()
}
