package app.login

import app.device.data.DeviceStatusCallbacks
import app.productlist.ProductListBusinessModel
import app.config.NetworkStateObserver
import app.config.SharedHolder
import app.config.SiteConfig
import login.LoginUrlFactory
import app.favorite.FavoriteRepository
import app.favorite.UseCaseCompleteAction
import app.product.ProductMaterialBusinessModel
import com.quamenix.data.selnolin.entity.PayInformation
import em.FilterState
import em.OrderSummaries
import em.ProductQueryResult
import fe.RemoteConfigFunctions
import app.login2.SessionController
import app.catalogue.AlternateErrorConsumer
import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.catalogue.NetworkOnlineSignal
import app.analytics.AnalyticsTracker2
import app.model.MemberBusinessModel
import app.tasks3.FallbackFunction
import app.di.ZipFunctions
import app.environment.Environment2
import account.linkage.PaymentService
import n9.DefaultCard
import n9.PayStatus
import app.productlist3.FavoriteAllBusinessModel
import app.productlist3.ProductEntry
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.preferences.SettingsStore
import app.product4.ProductDataSource
import app.remoteconfig.RemoteConfigSource
import account.settings2.AccountSettingBusinessModel
import app.storelist.model.StoreListProductBusinessModel
import app.storemode.StoreModeBusinessModel
import barcode.reader.BarcodeReaderBusinessModel
import app.product6.CollectionProductBusinessModel
import app.product6.NextProductBusinessModel
import app.product6.PdpBannerBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductPickupBusinessModel
import y7.CookieDataManager
import app.remoteconfig2.RemoteConfigBusinessModel

class LoginUseCaseImpl(
    subscribeOnScheduler: wq.o_2,
    observeOnScheduler: wq.o_2,
    networkStateObserver: NetworkStateObserver,
    val accountDataManager: PaymentService<MemberBusinessModel, AccountSettingBusinessModel>,
    val accountPreferencesDataManager: SettingsSource,
    val favoriteDataManager: FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>,
    val cookieDataManager: CookieDataManager,
    val loginUrlProvider: LoginUrlFactory,
    val appsFlyerManager: AnalyticsTracker2,
    val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>,
    val commonPreferencesDataManager: AppPreferencesRx,
    val productDataManager: ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, FilterState, OrderSummaries, ProductQueryResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>,
    val paymentHelper: SessionController,
    val localDataManager: DeviceStatusCallbacks,
    val featureFlagsConfiguration: SiteConfig,
    val accountPreferences: SettingsStore,
    val endpoint: Environment2
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), LoginUseCase {

    /**
     * Set by getLoginUrlWithState and read back by handleLoginCallback. A callback that arrives
     * before any login URL was built in this instance is dropped.
     */
    var savedState: String? = null
    var savedNonce: String? = null

    val authCompletionSubject: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val loginTriggerSubject: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val urlToLoadSubject: tr.b_2<String> = androidx.activity.b_2.p("create(...)")
    val locationHeaderUrlSubject: tr.b_2<String> = androidx.activity.b_2.p("create(...)")

    override fun observeAccount(): wq.j_2<AccountSettingBusinessModel> {
        return accountDataManager.observeAccount()
    }

    override fun observeAccountCookies(): dr.o_2 {
        val cookieState = accountDataManager.observeCookieState()
        // Each cookie state emission becomes one cookie sync run by CookieSyncMapper.
        return hr.v_2(cookieState, CookieSyncMapper(this))
            .o(subscribeOnScheduler)
            .k(observeOnScheduler)
    }

    override fun observeUrlToLoad(): hr.h0_2<String> {
        return hr.a0_2(urlToLoadSubject)
            .x(subscribeOnScheduler)
            .r(observeOnScheduler)
    }

    override fun observeLocationHeaderUrl(): hr.h0_2<String> {
        return hr.a0_2(locationHeaderUrlSubject)
            .x(subscribeOnScheduler)
            .r(observeOnScheduler)
    }

    override fun logIn(
        postCart: Boolean,
        redirectHome: Boolean,
        sendResultAnalytics: Boolean
    ): wq.b_2 {
        return accountDataManager.fetchAccountState(
            postCart,
            redirectHome,
            sendResultAnalytics
        )
    }

    override fun observeLoginTrigger(): hr.h0_2<SharedHolder> {
        return loginTriggerSubject
            .x(subscribeOnScheduler)
            .r(observeOnScheduler)
    }

    override fun observeAuthCompletion(): hr.h0_2<SharedHolder> {
        val completions = hr.a0_2(authCompletionSubject)
        return hr.l_2(completions, AuthCompletionConsumer(this), ar.a_2.d, ar.a_2.c)
            .x(subscribeOnScheduler)
            .r(observeOnScheduler)
    }

    override fun clearLocalData() {
        localDataManager.clearLocalData()
    }

    override fun fetchRemoteConfig(): ir.h<RemoteConfigBusinessModel, *> {
        // fall back to a default config when loading fails
        val remoteConfig = ir.r_2(remoteConfigDataManager.getRemoteConfig(), null, RemoteConfigBusinessModel())
        return ir.h(remoteConfig, RemoteConfigFlatMapper(this))
    }

    override fun refreshProductData(): wq.b_2 {
        return productDataManager.refreshProducts()
    }

    override fun isRememberMeEnabled(): Boolean {
        return commonPreferencesDataManager.isRememberMeEnabled()
    }

    override fun observeRememberMe(): wq.j_2<Boolean> {
        return accountPreferencesDataManager.observeRememberMe()
    }

    override fun setRememberMe(rememberMeEnabled: Boolean) {
        commonPreferencesDataManager.setRememberMe(rememberMeEnabled)
    }

    override fun saveTimestamp(timestamp: Long) {
        // The result is not returned, so the caller sees neither completion nor error.
        subscribeCompletable(commonPreferencesDataManager.saveLoginTimestamp(timestamp))
    }

    override fun getLoginUrl(): ir.p_2<String> {
        // The URL is read from loginUrlProvider when this method is called, not when the result is
        // subscribed.
        return wq.p_2.f(loginUrlProvider.getLoginUrl())
            .k(subscribeOnScheduler)
            .g(observeOnScheduler)
    }

    override fun getCancelUrl(): ir.p_2<String> {
        return wq.p_2.f(loginUrlProvider.getCancelUrl())
            .k(subscribeOnScheduler)
            .g(observeOnScheduler)
    }

    override fun getRedirectUrl(): ir.p_2<String> {
        return wq.p_2.f(loginUrlProvider.getRedirectUrl())
            .k(subscribeOnScheduler)
            .g(observeOnScheduler)
    }

    override fun getLoginUrlWithState(): ir.p_2<String> {
        // Each call overwrites savedState and savedNonce, so only the latest URL's state can match
        // a callback. The two values are generated with arguments 33 and 32.
        val loginUrl = loginUrlProvider
            .buildLoginUrl(
                loginUrlProvider.generateRandomString(33).also { savedState = it },
                loginUrlProvider.generateRandomString(32).also { savedNonce = it }
            )
        return wq.p_2.f(loginUrl)
            .k(subscribeOnScheduler)
            .g(observeOnScheduler)
    }

    override fun openPaymentUrl(
        url: String,
        postCart: Boolean,
        sendResultAnalytics: Boolean
    ) {
        // payInformation stays null unless the status is ENABLE or DISABLE and the payment config
        // is not disabled. In every other case no card data is sent.
        val payStatus = paymentHelper.paymentDataManager.getPayStatus()
        var payInformation: PayInformation? = null
        if (payStatus == PayStatus.ENABLE || payStatus == PayStatus.DISABLE) {
            val paymentDataManager = paymentHelper.paymentDataManager
            if (!paymentDataManager.config.isDisabled) {
                // A missing or empty stored card becomes a card of empty strings, so nothing is
                // parsed.
                val string = paymentDataManager.local.sharedPreferences.getString("default_card", "")
                val defaultCard: DefaultCard = if (string.isNullOrEmpty()) {
                    DefaultCard("", "", "")
                } else {
                    jh.h().d(DefaultCard::class.java, string)
                }
                // The outer check lets only ENABLE or DISABLE reach here, so the else branch
                // always means DISABLE.
                val status = when (payStatus) {
                    PayStatus.ENABLE -> "ENABLED"
                    else -> "TEMPORARILY_DISABLED"
                }
                payInformation = PayInformation(
                    status,
                    paymentDataManager.getPaymentId(),
                    defaultCard.cardId,
                    defaultCard.cardBrand,
                    defaultCard.cardExpiry
                )
            }
        }
        val basketIdSingle = accountPreferencesDataManager.getBasketId()
        // The basket id is resolved first, and the payment URL is opened only once it arrives.
        // PaymentErrorConsumer sees errors from the open call.
        val paymentCompletable: wq.b_2 = ir.i_2(basketIdSingle, yq.j_2<String, wq.b_2> { basketId ->
            accountDataManager
                .openPaymentUrl(url, basketId, true, postCart, sendResultAnalytics, payInformation)
                .g(PaymentErrorConsumer(this))
        })
        val resolutionType = Failure.ResolutionType.UNDEFINED
        val errorType = Failure.ErrorType.DEFAULT
        val observer = cr.f_2(UseCaseCompleteAction(this, 6))
        paymentCompletable
            .k(observeOnScheduler)
            .o(subscribeOnScheduler)
            .h(NetworkOnlineSignal(this), ar.a_2.d, ar.a_2.c, ar.a_2.c)
            .g(AlternateErrorConsumer(this, errorType, null, resolutionType))
            .l()
            .b(observer)
        // The observer is held in compositeDisposable together with the use case's other
        // subscriptions.
        or.a_2.a(observer, compositeDisposable)
    }

    override fun handleLoginCallback(queryMap: LinkedHashMap<*, *>) {
        // Without a saved state no login URL was built, so the callback is ignored without any
        // failure.
        val state = savedState ?: return

        // The state must equal the saved one and a nonce must exist. A mismatch, or a missing
        // nonce, is reported as a failure.
        if (state == queryMap["state"] && savedNonce != null) {
            val code = queryMap["code"] as String?
            if (code != null) {
                vt.a_2.a.a("Login successful")

                // Remote config errors fall back to a default config before the flag is derived
                // from it.
                val remoteConfig = ir.r_2(remoteConfigDataManager.getRemoteConfig(), null, RemoteConfigBusinessModel())
                val flag = ir.r_2(ir.h(remoteConfig, RemoteConfigFunctions.flagMapper), FallbackFunction(1), null)
                // The flag and basket id are paired, and the pair goes to LoginWithBasketMapper
                // together with the code.
                val zipped = wq.p_2.m(flag, accountPreferencesDataManager.getBasketId(), ZipFunctions.toPair)
                val login = ir.i_2(ir.h(zipped, LoginWithBasketMapper(this, code)), LoginCompletionMapper(this))
                subscribeCompletable(login)
            } else {
                // A matching state with no code is only logged; no failure is raised.
                vt.a_2.a.a("code null")
            }
        } else {
            handleFailure(
                Failure(
                    IllegalStateException("Saved state $savedState did not match state returned from server ${queryMap["state"]}")
                )
            )
        }
    }
}
