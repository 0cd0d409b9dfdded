package app.checkout2

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.sendUaEvent
import app.analytics.AnalyticsTracker2 as AppsFlyerManager
import app.catalogue.ErrorData
import app.catalogue.Failure
import app.catalogue.defaultFailureTypeOf
import app.catalogue.originOf
import app.config.SharedHolder
import app.config.SiteConfig
import app.config.Signal
import app.storemode.StoreModeBusinessModel
import app.storemode.StoreModeRequirementType
import app.viewmodel.BaseViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.quamenix.data.common.SpaException
import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException
import membership.MembershipView
import payment.PaymentDataManager
import java.util.concurrent.TimeUnit
import kotlin.math.max
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class CheckoutViewModel(val storeModeUseCase: ScanContract,
    private val membershipUseCase: MembershipView,
    val appsFlyerManager: AppsFlyerManager,
    val featureFlagsConfiguration: SiteConfig,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val paymentDataManager: PaymentDataManager,
    private val observeOnScheduler: Scheduler,
    private val subscribeOnScheduler: Scheduler) : BaseViewModel(
    storeModeUseCase), LifecycleObserver {


  enum class CheckoutStep { ONBOARDING, MEMBERSHIP }

  val basketSubject: BehaviorSubject<List<ScanProductItem>> = BehaviorSubject.create()
  val listUpdatedSubject: PublishSubject<SharedHolder> = PublishSubject.create()
  val selectedSubject: PublishSubject<ScanProductItem> = PublishSubject.create()
  val selectionSubject: PublishSubject<ScanProductItem> = PublishSubject.create()
  val storeChangedSubject: PublishSubject<SharedHolder> = PublishSubject.create()
  val refreshSubject: PublishSubject<SharedHolder> = PublishSubject.create()
  val storeModeSetSubject: PublishSubject<SharedHolder> = PublishSubject.create()
  val timerExpiredSubject: PublishSubject<SharedHolder> = PublishSubject.create()
  val stepSubject: PublishSubject<CheckoutStep> = PublishSubject.create()
  val errorSubject: PublishSubject<SharedHolder> = PublishSubject.create()
  val scanErrorSubject: PublishSubject<StoreModeRequirementType> = PublishSubject.create()
  val paymentErrorSubject: PublishSubject<ErrorData> = PublishSubject.create()
  val loadingSubject: PublishSubject<SharedHolder> = PublishSubject.create()
  val dismissSubject: PublishSubject<SharedHolder> = PublishSubject.create()
  val scanSubject: PublishSubject<SharedHolder> = PublishSubject.create()
  val itemAddedSubject: PublishSubject<Signal> = PublishSubject.create()
  val paymentSettingSubject: PublishSubject<Signal> = PublishSubject.create()
  /**
   * Session start in epoch millis; null means none, so the timer then allows the full three hours.
   */
  var startTime: Long? = null
  lateinit var storeId: String
  val loadingState = ObservableBoolean(true)
  val defaultPaymentState = ObservableBoolean(true)
  var hasDefaultPayment: Boolean = false
  var pendingAction: Runnable? = null
  val timerDisposables = CompositeDisposable()

  /** Sets the store id of the session; null clears it (stored as empty, which reports as 0). */
  fun setRetailStoreId(id: String?) {
    storeId = id ?: ""
  }

  /**
   * Null text becomes empty strings; null colors or sizes become empty lists.
   */
  fun toItem(b: StoreModeBusinessModel): ScanProductItem = b.let {
    ScanProductItem(it.productId, it.l2Id, it.name
        ?: "", it.genderName, it.imageUrl ?: "", it.colors ?: emptyList(), it.sizes
        ?: emptyList(), it.price, it.amount)
  }


  /**
   * host true means the app ended the session, false the customer; a non-numeric store id is
   * reported as 0.
   */
  fun endStoreMode(host: Boolean) {
    startTime = null
    storeModeUseCase.clearStoreMode()
    basketSubject.getValue()?.let {
      storeModeUseCase.updateItems(it.toMutableList(), false)
    }
    firebaseAnalyticsManager.sendUaEvent(
        "personal_check_out",
        "in-store_mode_terminated",
        if (host) "by_app" else "by_customer",
        id = storeId.toLongOrNull() ?: 0L)
  }


  /**
   * Checks run in order: unregistered payment goes to onboarding (the pay setting sheet leads to its terms first,
   * then its SMS step), no default card to membership, disabled payment status stops before loading.
   */
  fun startCheckout() {
    if (defaultPaymentState.get()) {
      if (paymentDataManager.isOnboardingCompleted()) stepSubject.onNext(CheckoutStep.ONBOARDING) else paymentSettingSubject.onNext(Signal)
    } else if (!hasDefaultPayment) {
      stepSubject.onNext(CheckoutStep.MEMBERSHIP)
    } else {
      if (!paymentDataManager.getPaymentStatus().isEnabled) {
        scanErrorSubject.onNext(StoreModeRequirementType.UQ_PAY_STATUS)
        return
      }
      storeModeUseCase.loadInitialState()
          .observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler)
          .doOnSubscribe { loadingState.set(true) }
          .doOnComplete { showPaymentDialog.onNext(SharedHolder) }
          .doOnError {
            when (it) {
              is SpaException -> {
                // Codes map as 200 login, 449 payment amount, 465 or 665 product quantity, else
                // default.
                scanErrorSubject.onNext(when {
                  it.errorCode == 200 -> StoreModeRequirementType.REQUIRE_LOGIN
                  it.errorCode == 449 -> StoreModeRequirementType.PAYMENT_AMOUNT
                  it.errorCode == 465 || it.errorCode == 665 -> StoreModeRequirementType.PRODUCT_QUANTITY
                  else -> StoreModeRequirementType.DEFAULT
                })
              }
              is NetworkNotAvailableException -> scanErrorSubject.onNext(StoreModeRequirementType.DEFAULT)
              else -> scanErrorSubject.onNext(StoreModeRequirementType.DEFAULT)
            }
          }
          .onErrorComplete()
          .subscribe().addTo(disposables)
    }
  }

  /**
   * Pausing drops the expiry timer; resuming rebuilds it from startTime, so the remaining time
   * stays accurate.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun clearTimer() {
    timerDisposables.clear()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun updateStatus() {
    defaultPaymentState.set(paymentDataManager.getPaymentStatus().isUnregistered)
    startTimer()
    observePaymentStatus()
  }

  fun startTimer() {
    val threeHours: Long = 1000L * 60 * 60 * 3
    // Delay is three hours minus elapsed, floored at 0: started 2 h 30 min ago gives 1,800,000 ms;
    // started 4 h ago gives 0.
    val timer = Observable.timer(
        max(threeHours.minus(System.currentTimeMillis().minus(startTime
            ?: System.currentTimeMillis())), 0),
        TimeUnit.MILLISECONDS)
        .observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler)
    timer.subscribeBy(onNext = { _: Long ->
      timerExpiredSubject.onNext(SharedHolder)
    }).addTo(timerDisposables)
  }


  fun observePaymentStatus() {
    // Only a network failure produces a retryable payment error; other failures emit nothing.
    paymentDataManager.fetchPaymentAccounts().subscribeBy(onError =
        {
          if (it is com.quamenix.selnolin.exceptions.NetworkNotAvailableException) {
            // The app's own network exception supplies origin and failure type; retry re-runs
            // observePaymentStatus.
            val networkError = NetworkNotAvailableException(null)
            paymentErrorSubject.onNext(
                Failure(
                    it,
                    networkError.originOf(),
                    networkError.defaultFailureTypeOf(),
                    RetryStatusAction(this),
                    Failure.ResolutionType.RETRY).toUiState()
            )
          }
        }).addTo(disposables)
  }

  // The streams the store mode screen observes, under the names it reads them by.

  /**
   * Starts the session for the store (a new one when none is stored, see StoreModeLoader), then
   * follows the scanned products (the basket), each new scan and each item's remove button.
   */
  fun subscribe(storeId: String, storeName: String) {
    setRetailStoreId(storeId)
    storeModeUseCase.getStoreMode()
        .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        .subscribeBy(onSuccess = StoreModeLoader(this, storeId, storeName))
        .addTo(disposables)
    storeModeUseCase.observeProducts()
        .map(BasketItemsMapper(this))
        .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        .subscribeBy(onNext = ItemsUpdateHandler(this), onError = ErrorHandler(this))
        .addTo(disposables)
    storeModeUseCase.observeScannedItems()
        .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        .map { Signal }.subscribe(ProductEventConsumer(this))
        .addTo(disposables)
    selectionSubject.subscribeBy(onNext = SelectionForwarder(this)).addTo(disposables)
    // Each answer of the payment accounts tells whether a default payment is set.
    paymentDataManager.observeAccounts(true)
        .subscribeBy(onNext = DefaultPaymentChecker(this))
        .addTo(disposables)
  }

  /** The scanned products, again on each change of the basket. */
  val scannedItems: Observable<List<ScanProductItem>> get() = basketSubject

  /** Sent when the checkout has loaded (see [startCheckout]): the payment sheet opens. */
  val showPaymentDialog: PublishSubject<SharedHolder> = PublishSubject.create()

  /** The session's state as it is read again after a login. */
  val productRepository: SessionStateReloader = SessionStateReloader()

  /** Reads the session's payment state again after a login. */
  inner class SessionStateReloader {
    /** paymentState reads whether payment is registered; accounts loads the payment accounts. */
    fun refresh(paymentState: Boolean, accounts: Boolean) {
      if (paymentState) defaultPaymentState.set(paymentDataManager.getPaymentStatus().isUnregistered)
      if (accounts) observePaymentStatus()
    }
  }

  /** The scan use case's failures, as the scanner reports them (duplicate, over the limit, offline...). */
  fun scanErrors(): Observable<ErrorData> = observeErrors()

  // Requests of the store mode's menu and dialogs, which the screen acts on.

  /** The member is to log in before paying (the login prompt's button sends it, see LoginDialogFragment). */
  val openLogin: PublishSubject<SharedHolder> get() = loadingSubject

  /** The web cart is to open. */
  val openCart: PublishSubject<SharedHolder> = PublishSubject.create()

  /** The user asked to remove every scanned product: the screen asks to confirm. */
  val confirmRemoveAll: PublishSubject<SharedHolder> = PublishSubject.create()

  /** The user asked to end the store mode: the screen asks to confirm. */
  val terminatedByCustomer: PublishSubject<SharedHolder> = PublishSubject.create()

  /** Payment is registered to another device: the screen asks to move it to this one. */
  val changeDevice: Observable<*> get() = paymentDataManager.duplicateDeviceSubject

  /** Reads the session's state again: payment state, timer and payment accounts (see [updateStatus]). */
  fun reload() = updateStatus()

  /** A payment account was registered (paymentCode is its binding's code): the checkout starts again. */
  @Suppress("UNUSED_PARAMETER")
  fun startPayment(paymentCode: String) = startCheckout()

  /** The pay setting sheet was closed (it reports each dismissal on errorSubject). */
  val paySettingClosed: Observable<SharedHolder> get() = errorSubject

  /**
   * The pay setting sheet to open, by its destination: "MEMBERSHIP" when no default card is set
   * (see [startCheckout]), "" (the payment onboarding) when the payment setting asks for it.
   */
  val openPaySetting: Observable<String> get() = Observable.merge(
      stepSubject.filter { it == CheckoutStep.MEMBERSHIP }.map { it.name },
      paymentSettingSubject.map { "" })

  /** Completes when the session's three hours are up (see [startTimer]). */
  val storeModeExpired: Observable<SharedHolder> get() = timerExpiredSubject.take(1)

  /** A scanned item was added to the basket. */
  val itemScanned: Observable<Signal> get() = itemAddedSubject

  /** A scan was rejected; scanning may resume. */
  val resumeScan: Observable<SharedHolder> get() = scanSubject

  /** The basket was published, so the list can be shown. */
  val showProductList: Observable<SharedHolder> get() = listUpdatedSubject

  /** An item the customer picked for removal, to be confirmed. */
  val confirmRemoveItem: Observable<ScanProductItem> get() = selectedSubject

  /** Why checkout could not start (see [startCheckout]). */
  val purchaseError: Observable<StoreModeRequirementType> get() = scanErrorSubject

  /** Payment status failures, with their retry. */
  val errors: Observable<ErrorData> get() = paymentErrorSubject

  /** Payment is not registered yet, so the registration (SMS authentication) opens. */
  val openSmsAuth: Observable<CheckoutStep> get() = stepSubject.filter { it == CheckoutStep.ONBOARDING }

  val subscribeScheduler: Scheduler get() = subscribeOnScheduler

  val observeScheduler: Scheduler get() = observeOnScheduler
}
