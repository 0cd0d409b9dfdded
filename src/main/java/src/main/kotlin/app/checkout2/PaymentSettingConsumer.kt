package app.checkout2

import app.error2.Signal
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo

class PaymentSettingConsumer(private val viewModel: CheckoutViewModel) :
    Consumer<Boolean> {
  override fun accept(it: Boolean) {
    // Reset first so the device id is rechecked; false registers the device without forcing.
    viewModel.paymentDataManager.isDeviceIdChecked = false
    if (it) {
      viewModel.paymentSettingSubject.c(Signal)
    } else {
      viewModel.paymentDataManager.registerDevice(force = false).m().addTo(viewModel.disposables)
    }
  }
}
