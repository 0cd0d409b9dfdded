/*
 * Publishes each mapped basket, then signals the list update, so the basket subject already holds
 * the new basket.
 */
package app.checkout2

import app.config.SharedHolder

internal class ItemsUpdateHandler(
    private val viewModel: CheckoutViewModel) : (List<ScanProductItem>) -> Unit {
  override fun invoke(items: List<ScanProductItem>) {
    viewModel.basketSubject.onNext(items)
    viewModel.listUpdatedSubject.onNext(SharedHolder)
  }
}
