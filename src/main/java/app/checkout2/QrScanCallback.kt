/*
 * Barcode scanner callback that passes valid QR codes to the scan use case when QR scanning is
 * enabled.
 */
package app.checkout2

import app.binding2.isValidCode
import app.config.SharedHolder
import timber.log.Timber

internal class QrScanCallback(
    private val viewModel: CheckoutViewModel) : com.journeyapps.barcodescanner.BarcodeCallback {
  /**
   * Result points are not used.
   */
  override fun possibleResultPoints(resultPoints: List<com.google.zxing.ResultPoint>) {
  }

  override fun barcodeResult(result: com.journeyapps.barcodescanner.BarcodeResult) {
    val text = result.text
    if (result.barcodeFormat == com.google.zxing.BarcodeFormat.QR_CODE) {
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
    // Every rejected case ends here (a format other than QR, QR scanning turned off, or an invalid
    // code), so scanning resumes.
    viewModel.scanSubject.onNext(SharedHolder)
  }
}
