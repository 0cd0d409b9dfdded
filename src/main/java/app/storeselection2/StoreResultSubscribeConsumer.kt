package app.storeselection2

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class StoreResultSubscribeConsumer(
  private val presenter: StoreSelectionPresenter
) : Consumer<Disposable> {

  /** Runs on subscription: the store request starts loading. */
  override fun accept(t: Disposable) = presenter.markOnline()
}
