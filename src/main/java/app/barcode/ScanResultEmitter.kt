/*
 * Emits each item on scanResultSubject, paired with the fixed number -99.
 */
package app.barcode

class ScanResultEmitter(private val viewModel: BarcodeScanViewModel) : Function1<BarcodeHistoryItem, Unit> {
    override fun invoke(t: BarcodeHistoryItem) {
        viewModel.scanResultSubject.onNext(-99 to t)
    }
}
