package app.checkout2

import app.error2.Signal

class PaymentSettingConsumer(private val viewModel: CheckoutViewModel) :
    yq.e_2<Boolean> {
  override fun accept(it: Boolean) {
    // Reset first so the device id is rechecked; false registers the device without forcing.
    viewModel.paymentDataManager.isDeviceIdChecked = false
    if (it) {
      viewModel.paymentSettingSubject.c(Signal)
    } else {
      or.a_2.a(viewModel.paymentDataManager.registerDevice(force = false).m(),
          viewModel.disposables)
    }
  }
}
