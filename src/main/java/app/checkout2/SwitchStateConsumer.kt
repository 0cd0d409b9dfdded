/*
 * Copies each emitted boolean into the view model's loading flag.
 */
package app.checkout2

import io.reactivex.rxjava3.functions.Consumer

internal class SwitchStateConsumer(
    private val viewModel: CheckoutViewModel) : Consumer<Boolean> {
  override fun accept(it: Boolean) {
    viewModel.loadingState.set(it)
  }
}
