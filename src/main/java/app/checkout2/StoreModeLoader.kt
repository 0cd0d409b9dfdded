/*
 * Starts or resumes the store mode session from the stored mode.
 */
package app.checkout2

import app.config.SharedHolder
import com.quamenix.data.preferences.entity.StoreMode

internal class StoreModeLoader(private val viewModel: CheckoutViewModel, private val storeId: String,
                               private val storeName: String) : (StoreMode) -> Unit {
  override fun invoke(it: StoreMode) {
    // A start time of 0 means no session is stored, so a new one is set and announced; otherwise
    // the stored start time drives the timer.
    if (it.startTime == 0L) {
      val mode = viewModel.storeModeUseCase.setStoreMode(storeId, storeName)
      viewModel.startTime = mode.startTime
      viewModel.storeModeSetSubject.onNext(SharedHolder)
    } else {
      viewModel.startTime = it.startTime
      viewModel.startTimer()
    }
  }
}
