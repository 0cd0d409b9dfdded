/*
 * Turns on the view model's retry flag whenever it is invoked with error data, whatever that data
 * holds.
 */
package store

import app.catalogue.ErrorData

class ShowRetryHandler(private val viewModel: StoreViewModel) : (ErrorData) -> Unit {
  override fun invoke(errorData: ErrorData) {
    viewModel.showRetry.set(true)
  }
}
