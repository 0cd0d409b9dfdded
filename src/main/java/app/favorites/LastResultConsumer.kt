package app.favorites

import app.catalogue.Failure

class LastResultConsumer(val backInStockViewModel: BackInStockViewModel) : yq.e_2<Failure> {
  override fun accept(failure: Failure) {
    // Stores the failure for ViewStateMapper to read and ends syncing.
    backInStockViewModel.failure = failure
    backInStockViewModel.isSyncing = false
  }
}
