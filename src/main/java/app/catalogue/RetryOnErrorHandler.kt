/*
 * Handles errors from executeCall. It logs each error and, if shouldRetry is set, schedules
 * onRetry once. Both waits join the use case's disposables, so dispose cancels a pending retry.
 * These errors never reach failures().
 */
package app.catalogue

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RetryOnErrorHandler(
  private val shouldRetry: Boolean,
  private val useCase: BaseUseCase,
  private val onRetry: () -> Unit
) : (Throwable) -> Unit {
  override fun invoke(t: Throwable) = run {
    Timber.e(t, "error on useCase level")
    // When offline, retry once the network is available again; otherwise retry after a fixed delay.
    if (shouldRetry) when (FailureMapper.defaultFailureTypeOf(t)) {
      // filter(MemberMapper.MAPPER) drops false, so onRetry runs on the first true availability
      // only. When shouldRetry is false, nothing is scheduled.
      Failure.FailureType.OFFLINE -> useCase.networkStateObserver.debouncedAvailability
        .filter(MemberMapper.MAPPER)
        .firstElement()
        .subscribe(BooleanCallbackConsumer(onRetry))
        .addTo(useCase.disposables)
      else -> Observable.timer(5000, TimeUnit.MILLISECONDS)
        .subscribe(LongCallbackConsumer(onRetry))
        .addTo(useCase.disposables)
    }
  }
}
