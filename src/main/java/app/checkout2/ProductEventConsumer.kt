/*
 * Relays each scanned-item event as an item-added signal, which the screen reads as itemScanned.
 */
package app.checkout2

import app.config.Signal

internal class ProductEventConsumer(
    private val viewModel: CheckoutViewModel) : io.reactivex.rxjava3.functions.Consumer<Signal> {
  override fun accept(t: Signal) {
    viewModel.itemAddedSubject.onNext(Signal)
  }
}
