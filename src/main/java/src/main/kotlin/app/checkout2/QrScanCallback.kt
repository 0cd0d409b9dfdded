package app.checkout2

import app.binding2.isValidCode
import app.config.SharedHolder
import timber.log.Timber

internal class QrScanCallback(
    private val viewModel: CheckoutViewModel) : ui.a_2 {
  override fun a(resultPoints: List<sh.m_2>) {
  }

  /**
   * Only a valid QR code with QR scanning enabled reaches scanItem; every other result falls
   * through to scanSubject.
   */
  override fun b(result: ui.c_2) {
    val text = result.a.a
    if (result.a.d == sh.a_2.QR_CODE) {
      if (viewModel.featureFlagsConfiguration.isQrScanEnabled) {
        if (text!!.isValidCode()) {
          viewModel.storeModeUseCase.scanItem(text)
          return
        }
      } else {
        Timber.w("Invalid format scanned: $text")
      }
    } else {
      Timber.w("Invalid format scanned: $text")
    }
    viewModel.scanSubject.onNext(SharedHolder)
  }
}
