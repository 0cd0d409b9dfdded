/*
 * Each signal stores a new runnable as the view model's pending action, replacing any earlier one.
 */
package app.checkout2

import app.config.SharedHolder

internal class PendingActionSetter(
    private val viewModel: CheckoutViewModel) : (SharedHolder) -> Unit {
  override fun invoke(t: SharedHolder) {
    viewModel.pendingAction = Runnable {
    }
  }
}
