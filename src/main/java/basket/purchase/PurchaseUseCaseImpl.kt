/*
 * Serves the basket screen. It streams basket changes, records add-to-cart purchases, and
 * publishes one event per purchase that has been tracked. observeBasket passes each basket through
 * unchanged and subscribes, as a side effect, to the preference keyed by that basket's id.
 * trackPurchase subscribes to a single Completable chain built from the settings state.
 * Subscribing marks the use case online; a failure is reported as a Failure and then treated as
 * completion; either outcome marks it offline. Subscriptions go into the shared disposables.
 */
package basket.purchase

import app.analytics.AnalyticsTracker2
import basket.BasketRepository
import app.product6.BasketOrderDetailBusinessModel
import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.config.SharedHolder
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

public class PurchaseUseCaseImpl(subscribeOnScheduler: Scheduler, observeOnScheduler: Scheduler, networkStateObserver: NetworkStateObserver, val basketDataManager: BasketRepository<BasketOrderDetailBusinessModel>, val accountPreferencesDataManager: SettingsSource, val commonPreferencesDataManager: AppPreferencesRx, val appsFlyerManager: AnalyticsTracker2) :
        BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), PurchaseUseCase {
    /**
     * Receives one SharedHolder each time a trackPurchase chain completes without error; callers
     * read it only through getEvents.
     */
    val eventsSubject: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    override fun observeBasket(): Observable<BasketOrderDetailBusinessModel> {
        val basket = this.basketDataManager.observeBasketChanges()

        // Runs for every emitted basket. Each run adds one new subscription, with no handlers, to
        // disposables.
        val updateAction = Consumer<BasketOrderDetailBusinessModel> { it ->
        		val subscribe = this.accountPreferencesDataManager.observePreference(it.basketId).subscribe()
		        subscribe.addTo(this.disposables)
			}

        val noOpConsumer = Functions.emptyConsumer<Throwable>()
        val noOpAction = Functions.EMPTY_ACTION
        
        // Only onNext has an effect, so this acts as doOnNext: values, errors and completion from
        // the repository pass through unchanged.
        return io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach<BasketOrderDetailBusinessModel>(basket, updateAction, noOpConsumer, noOpAction, noOpAction)
    }

    override fun trackPurchase(currency: String, productName: String, productId: String, price: Float, l2Id: String, tabName: String?, channelId: String?, groupAName: String?, groupAChannel: String?, communicationCode: String, shopId: String?, popularBrands: String?, group: String?) {
        val singleOrError = this.accountPreferencesDataManager.getStateFlow()

        val shopDataFlat = SingleFlatMapCompletable(singleOrError, PurchaseTrackingSource(this, productId, l2Id, communicationCode, tabName, channelId, groupAName, groupAChannel, shopId, popularBrands, group, productName))

        // Runs only on success, and always with quantity 1. The event is emitted after the
        // tracking call, so subscribers see it only once tracking has been sent.
        val subscribeOn = shopDataFlat.doOnComplete { appsFlyerManager.trackAddToCart(currency, 1, productName, productId, price); eventsSubject.onNext(SharedHolder) }
        val bucket = subscribeOn.observeOn(this.observeScheduler)
        // observeOn delivers the terminal events below it, including the error handling and
        // markOffline, on observeScheduler. subscribeOn moves the subscription to
        // subscribeScheduler.
        val promotedBucket = bucket.subscribeOn(this.subscribeScheduler)

        // Only this hook has an effect; the other three take the shared Functions defaults.
        val loadingStart = LoadingStartConsumer(this)
        val loadingAttempt = Functions.emptyConsumer<Throwable>()
        val loadingReceived = Functions.EMPTY_ACTION
        val loadingSuccess = Functions.EMPTY_ACTION
        val maybeWithState = io.reactivex.rxjava3.internal.operators.completable.CompletablePeek(promotedBucket, loadingStart, loadingAttempt, loadingReceived, loadingSuccess, loadingSuccess, loadingSuccess)

        // The error is reported first and then turned into completion. As a result, a failed call
        // still reaches refreshAction and marks the use case offline.
        val maybeWithState2 = maybeWithState.doOnError(PurchaseErrorConsumer(this))
        val maybeAsCompletable = maybeWithState2.onErrorComplete()

        // On completion the action marks the use case offline.
        val refreshAction = Action { markOffline() }
        // Because errors have already been turned into completion, ON_ERROR_MISSING is never
        // reached; only refreshAction runs.
        val disposable = io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver(Functions.ON_ERROR_MISSING, refreshAction)
        maybeAsCompletable.subscribe(disposable)
        disposable.addTo(this.disposables)
    }

    override fun refresh() {
        execute(this.commonPreferencesDataManager.refresh())
    }

    override fun isEnabled(): Observable<Boolean> {
        return this.commonPreferencesDataManager.isEnabled()
    }

    override fun getEvents(): Observable<SharedHolder> {
        val subject = this.eventsSubject
        return androidx.activity.b_2.h(subject, subject, "hide(...)")
    }
}
