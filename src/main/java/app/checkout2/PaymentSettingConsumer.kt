/*
 * Acts on a payment setting answer: true requests the pay setting sheet, false registers the
 * device without forcing.
 */
package app.checkout2

import app.config.Signal
import io.reactivex.rxjava3.kotlin.addTo

class PaymentSettingConsumer(private val viewModel: CheckoutViewModel) :
    io.reactivex.rxjava3.functions.Consumer<Boolean> {
  override fun accept(it: Boolean) {
    // Reset for both answers, before branching.
    viewModel.paymentDataManager.isDeviceIdChecked = false
    if (it) {
      viewModel.paymentSettingSubject.onNext(Signal)
    } else {
      viewModel.paymentDataManager.registerDevice(force = false).subscribe()
          .addTo(viewModel.disposables)
    }
  }
}
