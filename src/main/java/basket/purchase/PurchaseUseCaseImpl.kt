package basket.purchase

import app.analytics.AnalyticsTracker2
import basket.BasketRepository
import app.product6.BasketOrderDetailBusinessModel
import app.catalogue.BaseUseCase
import app.config.NetworkMonitor
import app.config.SharedHolder
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.cms.DispatchRunnable
import hr.a0_2
import tr.b_2
import wq.j_2
import wq.o_2
import yq.e_2

public class PurchaseUseCaseImpl(subscribeOnScheduler: o_2, observeOnScheduler: o_2, networkStateObserver: NetworkMonitor, val basketDataManager: BasketRepository<BasketOrderDetailBusinessModel>, val accountPreferencesDataManager: SettingsSource, val commonPreferencesDataManager: AppPreferencesRx, val appsFlyerManager: AnalyticsTracker2) :
        BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), PurchaseUseCase {
    val eventsSubject: b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    override fun observeBasket(): j_2<BasketOrderDetailBusinessModel> {
        val basket = this.basketDataManager.observeBasketChanges()

        val updateAction = e_2<BasketOrderDetailBusinessModel> { it ->
        		val subscribe = this.accountPreferencesDataManager.observePreference(it.basketId).m()
		        // Kept in disposables so the per-basket subscription is tied to this use case.
		        or.a_2.a(subscribe, this.disposables)
			}

        val noOpConsumer = ar.a_2.d
        val noOpAction = ar.a_2.c
        
        return hr.l_2<BasketOrderDetailBusinessModel>(basket, updateAction, noOpConsumer, noOpAction)
    }

    override fun trackPurchase(currency: String, productName: String, productId: String, price: Float, l2Id: String, tabName: String?, channelId: String?, groupAName: String?, groupAChannel: String?, communicationCode: String, shopId: String?, popularBrands: String?, group: String?) {
        val singleOrError = this.accountPreferencesDataManager.getStateFlow()

        val shopDataFlat = ir.i_2(singleOrError, PurchaseTrackingSource(this, productId, l2Id, communicationCode, tabName, channelId, groupAName, groupAChannel, shopId, popularBrands, group, productName))

        // Action type 0 routes tracking to this use case; the quantity is always 1.
        val subscribeOn = shopDataFlat.f(PurchaseTrackingTask(this, currency, 1, productName, productId, price, 0))
        val bucket = subscribeOn.k(this.observeScheduler)
        val promotedBucket = bucket.o(this.subscribeScheduler)

        // Only this hook has an effect; the other three take the shared ar.a_2 defaults.
        val loadingStart = LoadingStartConsumer(this)
        val loadingAttempt = ar.a_2.d
        val loadingReceived = ar.a_2.c
        val loadingSuccess = ar.a_2.c
        val maybeWithState = promotedBucket.h(loadingStart, loadingAttempt, loadingReceived, loadingSuccess)

        // Errors become a BASKET failure and are handed to handleFailure before the chain is
        // turned into a completable.
        val maybeWithState2 = maybeWithState.g(PurchaseErrorConsumer(this))
        val maybeAsCompletable = maybeWithState2.l()

        // DispatchRunnable with 7 is the action run through cr.f_2 on completion.
        val refreshAction = DispatchRunnable(this, 7)
        val disposable = cr.f_2(refreshAction)
        maybeAsCompletable.b(disposable)
        // Held in disposables so an unfinished tracking chain is tied to this use case.
        or.a_2.a(disposable, this.disposables)
    }

    override fun refresh() {
        execute(this.commonPreferencesDataManager.refresh())
    }

    override fun isEnabled(): j_2<Boolean> {
        return this.commonPreferencesDataManager.isEnabled()
    }

    override fun getEvents(): a0_2<SharedHolder> {
        val subject = this.eventsSubject
        // hide() exposes the subject read-only, so callers cannot push events into it.
        return androidx.activity.b_2.h(subject, subject, "hide(...)")
    }
}
