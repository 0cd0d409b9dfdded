/*
 * Publishes loaded items to productsSubject, a BehaviorSubject that replays the latest list, and
 * then signals unitSubject.
 */
package app.barcode

import app.config.SharedHolder

class ScanListLoadedHandler(private val viewModel: BarcodeScanViewModel) : Function1<List<BarcodeHistoryItem>, Unit> {
    override fun invoke(items: List<BarcodeHistoryItem>) {
        viewModel.productsSubject.onNext(items)
        viewModel.unitSubject.onNext(SharedHolder)
    }
}
