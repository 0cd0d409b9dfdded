package store

import app.binding2.getStateValue
import app.viewmodel.BaseViewModel
import androidx.databinding.Observable

// Recomputes canProceed when the observed flag changes and hides the retry button once the flag is set.
class ButtonStateListener(
  private val holder: BaseViewModel.LoadingCounter,
  private val viewModel: StoreViewModel
) : Observable.OnPropertyChangedCallback() {
  override fun onPropertyChanged(sender: Observable, propertyId: Int) {
    // Only LoadingCounter senders are expected here; any other sender means the listener was wired
    // wrongly.
    if (sender !is BaseViewModel.LoadingCounter) {
      throw IllegalStateException(
        "onPropertyChanged called with sender: " + sender.javaClass.simpleName +
          " which is not holder of listener: " + holder
      )
    }
    // Proceeding is allowed only while the flag is set and no store has been loaded yet.
    viewModel.canProceed.set(sender.get() && viewModel.store.getStateValue() == null)
    if (sender.get()) {
      viewModel.showRetry.set(false)
    }
  }
}
