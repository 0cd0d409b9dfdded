/*
 * Pushes each received history list onto the interactor's itemsRelay, which observeHistory exposes
 * to subscribers.
 */
package app.barcode

import barcode.reader.BarcodeReaderBusinessModel
import io.reactivex.rxjava3.functions.Consumer

class ItemsListConsumer(
    private val interactor: BarcodeHistoryInteractor
) : Consumer<List<BarcodeReaderBusinessModel>> {

  override fun accept(it: List<BarcodeReaderBusinessModel>) {
    interactor.itemsRelay.onNext(it)
  }
}
