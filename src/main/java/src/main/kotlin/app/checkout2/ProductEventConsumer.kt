package app.checkout2

import app.error2.Signal

internal class ProductEventConsumer(
    private val viewModel: CheckoutViewModel) : yq.e_2<Signal> {
  /**
   * Forwards every product event to itemAddedSubject.
   */
  override fun accept(t: Signal) {
    viewModel.itemAddedSubject.c(Signal)
  }
}
