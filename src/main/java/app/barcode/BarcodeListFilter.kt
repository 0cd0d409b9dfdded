/*
 * Turns scan history into display items: entries with a blank l1Id are dropped, and each kept one
 * fires a scan-tracking event and is marked favorite by matching the product entry's cart lines.
 */
package app.barcode

import barcode.reader.BarcodeReaderBusinessModel
import io.reactivex.rxjava3.functions.Function
import app.productlist3.ProductEntry

class BarcodeListFilter(private val viewModel: BarcodeScanViewModel) :
    Function<Pair<ProductEntry, Iterable<BarcodeReaderBusinessModel>>, List<BarcodeHistoryItem>> {
    override fun apply(t: Pair<ProductEntry, Iterable<BarcodeReaderBusinessModel>>) = t.second
        .filter { it.l1Id.isBlank().not() }
        .map {
            viewModel.appsFlyerManager.trackScan()
            viewModel.buildScanItem(it, t.first.cartLines)
        }
}
