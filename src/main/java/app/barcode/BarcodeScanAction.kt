/*
 * Rescans one fixed barcode through the interactor when invoked.
 */
package app.barcode

class BarcodeScanAction(
    private val interactor: BarcodeHistoryInteractor,
    private val barcode: String
) : Function0<Unit> {

  override fun invoke() {
    interactor.scanBarcode(barcode)
  }
}
