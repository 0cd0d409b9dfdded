/*
 * Maps each error to a failure type; only an expired token sets networkState to true, and other
 * failures change nothing.
 */
package app.sync

import app.catalogue.Failure
import app.catalogue.FailureMapper

class TokenExpiredHandler(private val viewModel: ContentViewModel) : (Throwable) -> Unit {

  override fun invoke(error: Throwable) {
    val failureType = FailureMapper.defaultFailureTypeOf(error)
    when (failureType) {
      Failure.FailureType.EC_TOKEN_EXPIRED -> viewModel.networkState.set(true)
      else -> {
      }
    }
  }
}
