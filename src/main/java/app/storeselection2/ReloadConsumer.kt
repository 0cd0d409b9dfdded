/*
 * Marks the presenter online each time a Disposable is passed in.
 */
package app.storeselection2

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ReloadConsumer(private val viewModel: StoreSelectionPresenter) : Consumer<Disposable> {

  override fun accept(it: Disposable) {
    viewModel.markOnline()
  }
}
