/*
 * Puts a loaded store detail into the view model and then clears both the proceed and the retry
 * flags.
 */
package store

import store.detail.StoreDetailBusinessModel

class StoreLoadedHandler(private val viewModel: StoreViewModel) :
  (StoreDetailBusinessModel) -> Unit {
  override fun invoke(storeDetail: StoreDetailBusinessModel) {
    viewModel.store.set(storeDetail)
    viewModel.canProceed.set(false)
    viewModel.showRetry.set(false)
  }
}
