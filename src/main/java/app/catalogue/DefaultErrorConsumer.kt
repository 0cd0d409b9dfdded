/*
 * Turns a stream error into a published Failure. It logs the error, takes the type from
 * FailureMapper.failureTypeOf with errorType passed in, and hands the result to handleFailure.
 */
package app.catalogue

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal class DefaultErrorConsumer(
  private val useCase: BaseUseCase,
  private val errorType: Failure.FailureType,
  private val onComplete: (() -> Unit)?,
  private val resolutionType: Failure.ResolutionType
) : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    Timber.e(t, "error on useCase level")
    val failureType = FailureMapper.failureTypeOf(t, errorType)
    val failure = Failure(t, resolution = onComplete, failureType = failureType, resolutionType = resolutionType)
    // handleFailure sends SocketTimeoutException to Crashlytics before emitting on failureSubject.
    useCase.handleFailure(failure)
  }
}
