/*
 * Marks the presenter offline when a model holds no more stores than its offset, as with 20 stores
 * at offset 20; otherwise it counts one more loaded page.
 */
package app.storeselection2

import app.stock.StoreListBusinessModel
import io.reactivex.rxjava3.functions.Consumer

class ItemCountCheckConsumerCopy<T : StoreListBusinessModel>(
  private val viewModel: StoreSelectionPresenter
) : Consumer<T> {

  override fun accept(it: T) {
    if (it.stores.orEmpty().size <= it.offset) {
      viewModel.markOffline()
    } else {
      viewModel.loadedPageCount++
    }
  }
}
