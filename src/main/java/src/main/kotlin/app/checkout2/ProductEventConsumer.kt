package app.checkout2

import app.error2.Signal
import io.reactivex.rxjava3.functions.Consumer

internal class ProductEventConsumer(
    private val viewModel: CheckoutViewModel) : Consumer<Signal> {
  /**
   * Forwards every product event to itemAddedSubject.
   */
  override fun accept(t: Signal) {
    viewModel.itemAddedSubject.c(Signal)
  }
}
