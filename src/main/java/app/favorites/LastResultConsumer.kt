/*
 * Records each failure on the view model and clears its isSyncing flag; ViewStateMapper later
 * reads that stored failure.
 */
package app.favorites

import app.catalogue.Failure

class LastResultConsumer(val backInStockViewModel: BackInStockViewModel) : io.reactivex.rxjava3.functions.Consumer<Failure> {
  override fun accept(failure: Failure) {
    backInStockViewModel.failure = failure
    backInStockViewModel.isSyncing = false
  }
}
