/*
 * Logs a throwable and publishes it through the use case's handleFailure as a Failure typed by
 * FailureMapper.legacyFailureTypeOf, carrying onComplete as its resolution.
 */
package app.catalogue

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal class AlternateErrorConsumer(
  private val useCase: BaseUseCase,
  private val errorType: Failure.FailureType,
  private val onComplete: (() -> Unit)?,
  private val resolutionType: Failure.ResolutionType
) : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    Timber.e(t, "error on useCase level")
    val failure = Failure(t, resolution = onComplete, failureType = FailureMapper.legacyFailureTypeOf(t, errorType), resolutionType = resolutionType)
    useCase.handleFailure(failure)
  }
}
