package app.viewmodel

import app.catalogue.ErrorData
import app.catalogue.Failure

class FailureMapper<T, R>(val viewModel: BaseViewModel) : yq.j_2<Failure, ErrorData> {

  /**
   * Delegates to toUiState, so subclass overrides of toErrorMessageRes apply.
   */
  override fun apply(failure: Failure): ErrorData = viewModel.toUiState(failure)
}
