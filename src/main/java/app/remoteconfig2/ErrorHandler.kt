/*
 * Handles a stream error by flagging the presenter as errored, emitting false on its withdrawn
 * subject, then reporting a Failure whose resolution hides loading.
 */
package app.remoteconfig2

import app.catalogue.Failure
import io.reactivex.rxjava3.functions.Consumer

class ErrorHandler<T : Any>(private val viewModel: StartupPresenter) : Consumer<T> {
  override fun accept(o: T) {
    val t = o as Throwable
    viewModel.errorOccurred = true
    viewModel.withdrawnSubject.onNext(false)
    viewModel.handleFailure(
      Failure(t, resolution = HideLoadingAction(viewModel))
    )
  }
}
