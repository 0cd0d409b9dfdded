/*
 * Pushes each basket update to the view model's loginStateSubject, paired with the isSyncing value
 * the view model holds at that moment.
 */
package app.favorites

import app.product6.BasketOrderDetailBusinessModel

class BasketPairEmitter(val backInStockViewModel: BackInStockViewModel): (BasketOrderDetailBusinessModel) -> Unit {
  override fun invoke(basketOrderDetailBusinessModel: BasketOrderDetailBusinessModel) {
    val isSyncing = backInStockViewModel.isSyncing
    val pair = kotlin.Pair(isSyncing, basketOrderDetailBusinessModel)
    backInStockViewModel.loginStateSubject.onNext(pair)
  }
}
