/*
 * Receives camera decode results and routes them by format. EAN-13 text goes straight to
 * scanBarcode. A QR code is handled only when the feature flag is on: it becomes a GTIN, a
 * six-character store code looked up together with store mode status, a store-site URL sent on
 * barcodeSubject, or text handed to onConciergeQr. Other formats are only logged. Results leave
 * through the view model's use case and subjects, and the store lookup subscription is added to
 * viewModel.disposables.
 */
package app.barcode

import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import barcodeutil.hexToBinary
import barcodeutil.isValidCode
import app.logging.Logger
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

class ScanResultHandler(private val viewModel: BarcodeScanViewModel) : BarcodeCallback {

    private fun isHostOf(host: String, domain: String): Boolean =
        host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)

    /**
     * BarcodeCallback requires this method; intermediate result points are not used.
     */
    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
    }

    override fun barcodeResult(result: BarcodeResult) {
        val barcodeResult = result.result
        val text = barcodeResult.text
        when (barcodeResult.barcodeFormat) {
            BarcodeFormat.EAN_13 -> {
                viewModel.barcodeReaderUseCase.scanBarcode(text!!)
                viewModel.trackScanByCamera(text)
            }
            BarcodeFormat.QR_CODE -> {
                if (viewModel.featureFlagsConfiguration.isQrCodeScanEnabled()) {
                    with(viewModel.barcodeReaderUseCase) {
                        if (isValidCode(text!!)) {
                            // Builds a GTIN with its check digit from two bit ranges of the decoded code
                            val gtin = if (text.length >= 24) {
                                val binary = text.hexToBinary()
                                // Reads bits 14 to 37 (24 bits) as an unsigned number; its decimal
                                // form is not padded, so its length depends on the value.
                                val itemHeadToCheckDigit = binary.substring(14, 38).toInt(2).toString()
                                // Reads bits 38 to 57 (20 bits) and pads the number to at least
                                // five digits, so 42 becomes 00042.
                                val checkDigitToCodeSet = "%05d".format(binary.substring(38, 58).toInt(2))
                                val unpadced = "$itemHeadToCheckDigit$checkDigitToCodeSet"
                                // Weights alternate 1 and 3, starting at the first digit: for
                                // 400638133393 the weighted sum is 89, and 89 % 10 = 9.
                                val checksum = unpadced.toCharArray().mapIndexed { index, digit ->
                                    if (index % 2 == 0) Character.getNumericValue(digit)
                                    else Character.getNumericValue(digit) * 3
                                }.sum() % 10
                                // Continuing the example, (10 - 9) % 10 = 1; the outer % 10 turns
                                // a remainder of 0 into check digit 0 rather than 10.
                                val checkDigit = (10 - checksum) % 10
                                "$itemHeadToCheckDigit$checkDigitToCodeSet$checkDigit"
                            } else {
                                ""
                            }
                            // Codes shorter than 24 characters reach this call with an empty
                            // string.
                            scanBarcode(gtin)
                            viewModel.trackScanByCamera(gtin)
                        } else {
                            if (text.length == 6) {
                                // Both lookups must succeed. The empty onError drops failures, so
                                // a failed lookup emits nothing. The subscription is added to
                                // viewModel.disposables.
                                Singles.zip(
                                    viewModel.storeDetailUseCase.getStoreName(text),
                                    viewModel.storeModeUseCase.getStoreModeStatus()
                                ).subscribeBy(onError = {}, onSuccess = {
                                    Logger.FOREST.debug("onSuccess $it")
                                    val storeName = it.first
                                    val remoteConfig = it.second
                                    if (remoteConfig.enabled) {
                                        // Store mode is available: the scanned code comes first,
                                        // then the store name.
                                        viewModel.favoriteNameSubject.onNext(text to storeName)
                                    } else {
                                        // Store mode is off: the store name and the configured
                                        // message, which maintenanceSubject turns into a title and
                                        // a non-null message.
                                        viewModel.favoriteNameErrorSubject.onNext(storeName to remoteConfig.message)
                                    }
                                }).addTo(viewModel.disposables)
                            } else {
                                // Text containing cart? is never a store URL; text without a
                                // parseable host gives null, which == true turns into false.
                                val isStoreUrl =
                                    text.contains("cart?").not() && Uri.parse(text).host?.let { host ->
                                        isHostOf(host, "brand-a.example") || isHostOf(host, "brand-b.example")
                                    } == true

                                if (isStoreUrl) {
                                    viewModel.barcodeSubject.onNext(text)
                                } else {
                                    // Any other QR text goes to onConciergeQr and is tracked by
                                    // its raw text.
                                    onConciergeQr(text)
                                    viewModel.trackScanByCamera(text)
                                }
                            }
                        }
                    }
                } else {
                    Logger.FOREST.warn("Invalid format scanned: $text")
                }
            }
            else -> Logger.FOREST.warn("Invalid format scanned: $text")
        }
    }
}
