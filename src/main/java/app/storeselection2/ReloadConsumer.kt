package app.storeselection2

import xq.Disposable
import yq.Consumer

class ReloadConsumer(private val viewModel: StoreSelectionPresenter) : Consumer<Disposable> {

  /**
   * Ignores the received Disposable and only calls markOnline.
   */
  override fun accept(it: Disposable) {
    viewModel.markOnline()
  }
}
