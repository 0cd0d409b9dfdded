/*
 * Maps each failure to ErrorData by delegating to the view model's toUiState, so a subclass's
 * toErrorMessageRes override applies.
 */
package app.viewmodel

import app.catalogue.ErrorData
import app.catalogue.Failure
import io.reactivex.rxjava3.functions.Function

class FailureMapper<T, R>(val viewModel: BaseViewModel) : Function<Failure, ErrorData> {

  override fun apply(failure: Failure): ErrorData = viewModel.toUiState(failure)
}
