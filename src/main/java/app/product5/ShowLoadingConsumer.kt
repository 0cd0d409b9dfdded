/*
 * Ignores the disposable it receives and emits true on the view model's loading subject.
 */
package app.product5

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowLoadingConsumer(private val viewModel: ProductDetailViewModel) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    viewModel.loadingSubject.onNext(true)
  }
}
