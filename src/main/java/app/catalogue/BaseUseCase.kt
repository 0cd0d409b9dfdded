package app.catalogue

import app.config.NetworkStateObserver
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.net.SocketTimeoutException

/**
 * Runs Completables on the given schedulers, publishes failures and network status, and owns every
 * subscription it starts.
 */
abstract class BaseUseCase(
  val subscribeOnScheduler: Scheduler,
  val observeOnScheduler: Scheduler,
  val networkStateObserver: NetworkStateObserver
) : UseCase {
  /**
   * The latest online flag is replayed to late subscribers, while failures are not replayed.
   */
  val networkStatusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
  val failureSubject: PublishSubject<Failure> = PublishSubject.create()
  final override fun failures(): Observable<Failure> = failureSubject.hide()
  final override fun networkStatus(): Observable<Boolean> = networkStatusSubject.hide()

  fun handleFailure(failure: Failure) {
    // Timeouts are also reported separately before the failure is published.
    if (failure.throwable is SocketTimeoutException) {
      com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(failure.throwable)
    }
    failureSubject.onNext(failure)
  }

  fun markOnline() {
    networkStatusSubject.onNext(true)
  }

  fun markOffline() {
    networkStatusSubject.onNext(false)
  }

  /** Marks the start of a fetch, as a subscription of executeUseCase does (markOnline). */
  fun onFetchStarted() = markOnline()

  /** Ends the loading state of a failed fetch (hideLoading). */
  fun onFetchFailed() = hideLoading()

  /** Publishes the failure (handleFailure). */
  fun executeFailure(failure: Failure) = handleFailure(failure)

  /** Ends the loading state that markOnline started. */
  fun hideLoading() {
    markOffline()
  }

  val disposables: CompositeDisposable = CompositeDisposable()

  fun Completable.executeUseCase(
    resolutionType: Failure.ResolutionType = Failure.ResolutionType.UNDEFINED,
    onComplete: (() -> Unit)? = null
  ) {
    // The failure type is always DEFAULT here.
    val failureType = Failure.FailureType.DEFAULT
    // Subscribing marks the use case online before the work runs, and errors become published
    // Failures; either end marks it offline again.
    this
      .observeOn(observeOnScheduler)
      .subscribeOn(subscribeOnScheduler)
      .doOnSubscribe(NetworkOnlineHandler(this@BaseUseCase))
      .doOnError(DefaultErrorConsumer(this@BaseUseCase, failureType, onComplete, resolutionType))
      .cache()
      .subscribe({ this@BaseUseCase.markOffline() }, { this@BaseUseCase.markOffline() })
      .addTo(disposables)
  }

  /**
   * Fire-and-forget: observes on the use case's scheduler, ignores the outcome, and keeps the
   * subscription until the use case is disposed.
   */
  fun Completable.subscribeOnUseCase() {
    this
      .observeOn(observeOnScheduler)
      .onErrorComplete()
      .subscribe()
      .addTo(disposables)
  }

  /** The same fire-and-forget run, under the name the product detail uses. */
  fun Completable.subscribeCompletable() = subscribeOnUseCase()

  /** The same run, for a Completable passed as an argument. */
  @JvmName("subscribeCompletableOf")
  fun subscribeCompletable(completable: Completable) = completable.subscribeOnUseCase()

  /** Runs completable as the use case's work; a failure offers retry as its retry action. */
  fun subscribe(completable: Completable, retry: () -> Unit) =
    completable.executeUseCase(Failure.ResolutionType.RETRY, retry)

  /**
   * Retries happen at most once, because the retry action calls back here with shouldRetry =
   * false.
   */
  fun executeCall(call: () -> Completable, shouldRetry: Boolean) {
    call()
      .observeOn(observeOnScheduler)
      .subscribeOn(subscribeOnScheduler)
      .subscribeBy(onError = RetryOnErrorHandler(shouldRetry, this, ExecuteCallAction(this, call)))
      .addTo(disposables)
  }

  /**
   * A disposed CompositeDisposable disposes anything added later, so the use case cannot run work
   * after this.
   */
  override fun dispose() = disposables.dispose()

  /**
   * Runs completable as the work of a use case built with a plain call rather than as an
   * extension.
   */
  @JvmName("executeUseCaseOf")
  fun executeUseCase(
    completable: Completable,
    resolutionType: Failure.ResolutionType = Failure.ResolutionType.UNDEFINED,
    onComplete: (() -> Unit)? = null
  ) = completable.executeUseCase(resolutionType, onComplete)

  /** Runs completable as the use case's work, with the default resolution. */
  fun execute(completable: Completable) = executeUseCase(completable)

  /** Runs completable as the use case's work; a failure carries [resolutionType] and offers [retry]. */
  fun executeUseCaseWithResolution(
    completable: Completable,
    resolutionType: Failure.ResolutionType,
    retry: () -> Unit
  ) = completable.executeUseCase(resolutionType, retry)

  /**
   * The use case's subscriptions, under the name the presenters use.
   */
  val compositeDisposable: CompositeDisposable
    get() = disposables

  /** The schedulers under their short names. */
  val observeScheduler: Scheduler
    get() = observeOnScheduler

  val subscribeScheduler: Scheduler
    get() = subscribeOnScheduler

  /** Runs [completable] as a use-case call: failures are reported, completion dispatched. */
  fun runCompletable(completable: Completable) = executeUseCase(completable)

  companion object {
    /**
     * Runs the save of an update time on the use case's scheduler; a failed save is dropped.
     * The subscription ends with the use case.
     */
    @JvmStatic
    fun updateLastUpdated(useCase: BaseUseCase, save: Completable) {
      save
        .subscribeOn(useCase.subscribeOnScheduler)
        .onErrorComplete()
        .subscribe()
        .addTo(useCase.disposables)
    }
  }
}
