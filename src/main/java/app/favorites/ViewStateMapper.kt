/*
 * Builds the error view data for a failure from whether it has a resolution, a message resource
 * from the view model, button text for its resolution type, and the failure last recorded on the
 * view model.
 */
package app.favorites

import app.catalogue.ErrorData
import app.catalogue.Failure
import app.viewmodel.BaseViewModel
import com.quamenix.data.common.ApiException

class ViewStateMapper(val backInStockViewModel: BackInStockViewModel): io.reactivex.rxjava3.functions.Function<Failure, ErrorData> {
  override fun apply(failure: Failure): ErrorData {
    val hasResolution = failure.resolution != null
    val errorMessageRes = backInStockViewModel.toErrorMessageRes(failure)
    val lastFailure = backInStockViewModel.failure

    val throwable = lastFailure?.throwable
    // The code is filled only when the failure stored on the view model, not the mapped one, wraps
    // an ApiException; otherwise it is null.
    val code = if (lastFailure != null && throwable is ApiException) {
      throwable.code.toString()
    } else null

    val buttonText = BaseViewModel.buttonTextFor(failure.resolutionType)
    return ErrorData(
      hasResolution,
      errorMessageRes,
      code,
      buttonText,
      backInStockViewModel.failure
    )
  }
}
