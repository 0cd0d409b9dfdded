package app.viewmodel

import app.catalogue.Failure

class FailureConsumer<T>(val viewModel: BaseViewModel) : yq.e_2<Failure> {

  /**
   * Stores the failure for runFailureAction before the throwable is passed on.
   */
  override fun accept(failure: Failure) {
    viewModel.failure = failure
    vt.a_2.a.h(failure.throwable)
  }
}
