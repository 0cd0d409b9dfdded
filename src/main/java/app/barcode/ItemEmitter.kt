/*
 * Pushes each invoked item onto the view model's itemRelay.
 */
package app.barcode

class ItemEmitter(private val viewModel: BarcodeHistoryViewModel) :
    Function1<BarcodeHistoryItem, Unit> {

  override fun invoke(it: BarcodeHistoryItem) {
    viewModel.itemRelay.onNext(it)
  }
}
