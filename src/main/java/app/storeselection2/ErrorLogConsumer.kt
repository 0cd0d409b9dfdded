package app.storeselection2

import app.config.SharedHolder
import app.logging.a_2
import yq.Consumer

class ErrorLogConsumer(private val viewModel: StoreSelectionPresenter) : Consumer<Throwable> {

  /**
   * Logs the failure, then pushes SharedHolder to selectionRelay instead of rethrowing.
   */
  override fun accept(e: Throwable) {
    a_2.a.i(e, "error on useCase level")
    viewModel.selectionRelay.onNext(SharedHolder)
  }
}
