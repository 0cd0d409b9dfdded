package app.remoteconfig2

import app.catalogue.Failure

class ErrorHandler<T>(private val viewModel: StartupPresenter) : yq.e_2<T> {
  override fun accept(o: T) {
    // Every emitted value must be a Throwable, or this cast throws.
    val t = o as Throwable
    viewModel.errorOccurred = true
    viewModel.withdrawnSubject.c(false)
    viewModel.handleFailure(
      Failure(t, action = HideLoadingAction(viewModel))
    )
  }
}
