package store

import app.binding2.getFlagValue
import app.binding2.getStateValue
import app.viewmodel.BaseViewModel
import h1.k_2

// Recomputes canProceed when the observed flag changes and hides the retry button once the flag is set.
class ButtonStateListener(
  private val holder: BaseViewModel.StateFlag,
  private val viewModel: StoreViewModel
) : k_2.a_2() {
  override fun e(i1: Int, sender: k_2) {
    // Only StateFlag senders are expected here; any other sender means the listener was wired
    // wrongly.
    if (sender !is BaseViewModel.StateFlag) {
      throw IllegalStateException(
        "onPropertyChanged called with sender: " + sender.javaClass.simpleName +
          " which is not holder of listener: " + holder
      )
    }
    // Proceeding is allowed only while the flag is set and no store has been loaded yet.
    viewModel.canProceed.s(getFlagValue(sender) && getStateValue(viewModel.store) == null)
    if (sender.b) {
      viewModel.showRetry.s(false)
    }
  }
}
