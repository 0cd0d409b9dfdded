/*
 * Logs a use-case error at info level, then emits the shared holder on the presenter's selection
 * relay.
 */
package app.storeselection2

import app.config.SharedHolder
import app.logging.Logger
import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer(private val viewModel: StoreSelectionPresenter) : Consumer<Throwable> {

  override fun accept(e: Throwable) {
    Logger.FOREST.i(e, "error on useCase level")
    viewModel.selectionRelay.onNext(SharedHolder)
  }
}
