package app.sync

import androidx.databinding.ObservableBoolean
import app.analytics.AnalyticsTracker3
import app.config.SharedHolder
import app.orderstatus2.OrderModel
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Exposes the subjects and flags that the handler and consumer classes write into.
 */
class ContentViewModel(
  val useCase: SyncUseCase,
  private val firebaseAnalyticsManager: AnalyticsTracker3,
  private val subscribeOnScheduler: Scheduler,
  private val observeOnScheduler: Scheduler
) : BaseViewModel(useCase) {

  /**
   * Set by InverseFlagConsumer to the inverse of its flag, and set to true by TokenExpiredHandler.
   */
  @JvmField
  val networkState: ObservableBoolean = ObservableBoolean(false)
  /**
   * Replays the latest list to new subscribers.
   */
  val itemsSubject: BehaviorSubject<List<OrderModel>> = BehaviorSubject.create()
  val queryText: PublishSubject<String> = PublishSubject.create()
  /**
   * The hidden observables let readers subscribe without being able to emit.
   */
  val queryTextObservable: Observable<String> = queryText.hide()
  /** Web links to open, as the order cells send them; the same subject as queryText. */
  val webLinkEvent: PublishSubject<String> get() = queryText
  val filterText: PublishSubject<String> = PublishSubject.create()
  val filterTextObservable: Observable<String> = filterText.hide()
  val sortText: PublishSubject<String> = PublishSubject.create()
  val sortTextObservable: Observable<String> = sortText.hide()
  /**
   * Page and count replay their last value to new subscribers.
   */
  val pageSubject: BehaviorSubject<Int> = BehaviorSubject.create()
  val countSubject: BehaviorSubject<Int> = BehaviorSubject.create()

  /**
   * These do not replay, so events sent before subscription are lost.
   */
  val progressSubject: PublishSubject<Boolean> = PublishSubject.create()
  val errorSubject: PublishSubject<SharedHolder> = PublishSubject.create()
  val resultSubject: PublishSubject<SharedHolder> = PublishSubject.create()

  /** Taps on the require-login button of the order status view, as its binding sends them: the same subject as resultSubject. */
  @JvmField
  val onClickOrderStatus: PublishSubject<SharedHolder> = resultSubject

  /** The Firebase tracker the order cells send their clicks to. */
  val analyticsTracker: AnalyticsTracker3 get() = firebaseAnalyticsManager

  /** The same tracker, as the order cells log their button events to it. */
  val eventLogger: AnalyticsTracker3 get() = firebaseAnalyticsManager

  /** Links the list opens as a deep link (an ACTION_VIEW intent): the same stream as sortText. */
  val deepLinkSubject: PublishSubject<String> get() = sortText

  /** True while there are orders to show; the order-status tab carries a badge then. */
  val unreadSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

  /**
   * Follows the use case's order list; a failed load is reported on errorSubject. Without a linked account (a guest) or
   * with an expired token, networkState shows the login-required bar.
   */
  fun initialize() {
    disposables.add(useCase.observeLoading().observeOn(observeOnScheduler).subscribe(InverseFlagConsumer(this)))
    disposables.add(useCase.observeErrors().observeOn(observeOnScheduler).subscribe(TokenExpiredHandler(this)::invoke))
    disposables.add(useCase.fetchItems()
      .subscribeOn(subscribeOnScheduler)
      .observeOn(observeOnScheduler)
      .doOnNext { items -> unreadSubject.onNext(items.isNotEmpty()) }
      .subscribe(ListPublisher(this)::invoke) { errorSubject.onNext(SharedHolder) })
  }

  /** Fetches the account's linkage again, then loads the orders of a linked account. */
  fun refreshOrderStatus() = useCase.refreshAccount()
}
