/*
 * Turns one scan result into a display item with no cart lines, so isFavorite is always false.
 */
package app.barcode

import barcode.reader.BarcodeReaderBusinessModel
import io.reactivex.rxjava3.functions.Function

class BarcodeToProductMapper(private val viewModel: BarcodeScanViewModel) : Function<BarcodeReaderBusinessModel, BarcodeHistoryItem> {
    override fun apply(t: BarcodeReaderBusinessModel) = viewModel.buildScanItem(t, emptyList())
}
