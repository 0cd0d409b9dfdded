package app.login

import io.reactivex.rxjava3.kotlin.addTo
import app.device.data.DeviceStatusCallbacks
import app.productlist.ProductListBusinessModel
import app.config.NetworkStateObserver
import app.config.SharedHolder
import app.config.SiteConfig
import login.LoginUrlFactory
import app.favorite.FavoriteRepository
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import app.product.ProductMaterialBusinessModel
import com.quamenix.data.selnolin.entity.PayInformation
import app.model.review.FilterState
import em.OrderSummaries
import em.ProductQueryResult
import app.di.CollectionFunctions
import app.login2.SessionController
import app.catalogue.AlternateErrorConsumer
import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.catalogue.NetworkOnlineSignal
import app.analytics.AnalyticsTracker2
import app.model.MemberBusinessModel
import io.reactivex.rxjava3.internal.functions.Functions
import app.di.ZipFunctions
import app.environment.Environment2
import account.linkage.PaymentService
import n9.DefaultCard
import payment.isDisabled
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
import cookie.CookieDataManager
import app.remoteconfig2.RemoteConfigBusinessModel

class LoginUseCaseImpl(
    subscribeOnScheduler: io.reactivex.rxjava3.core.Scheduler,
    observeOnScheduler: io.reactivex.rxjava3.core.Scheduler,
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

    val authCompletionSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val loginTriggerSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val urlToLoadSubject: io.reactivex.rxjava3.subjects.PublishSubject<String> = androidx.activity.b_2.p("create(...)")
    val locationHeaderUrlSubject: io.reactivex.rxjava3.subjects.PublishSubject<String> = androidx.activity.b_2.p("create(...)")

    /** Told of each completed login; the same subject as authCompletionSubject, which observeAuthCompletion shows. */
    val loginSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> get() = authCompletionSubject

    override fun observeAccount(): io.reactivex.rxjava3.core.Observable<AccountSettingBusinessModel> {
        return accountDataManager.observeAccount()
    }

    override fun observeAccountCookies(): io.reactivex.rxjava3.core.Completable {
        val cookieState = accountDataManager.observeCookieState()
        // Each cookie state emission becomes one cookie sync run by CookieSyncMapper.
        return cookieState.flatMapCompletable(CookieSyncMapper(this))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun observeUrlToLoad(): io.reactivex.rxjava3.core.Observable<String> {
        return io.reactivex.rxjava3.internal.operators.observable.ObservableHide(urlToLoadSubject)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun observeLocationHeaderUrl(): io.reactivex.rxjava3.core.Observable<String> {
        return io.reactivex.rxjava3.internal.operators.observable.ObservableHide(locationHeaderUrlSubject)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun logIn(
        postCart: Boolean,
        redirectHome: Boolean,
        sendResultAnalytics: Boolean
    ): io.reactivex.rxjava3.core.Completable {
        return accountDataManager.fetchAccountState(
            postCart,
            redirectHome,
            sendResultAnalytics
        )
    }

    override fun observeLoginTrigger(): io.reactivex.rxjava3.core.Observable<SharedHolder> {
        return loginTriggerSubject
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun observeAuthCompletion(): io.reactivex.rxjava3.core.Observable<SharedHolder> {
        val completions = io.reactivex.rxjava3.internal.operators.observable.ObservableHide(authCompletionSubject)
        return io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(completions, LoginCompleteConsumer(this), io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun clearLocalData() {
        localDataManager.clearLocalData()
    }

    override fun fetchRemoteConfig(): io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<RemoteConfigBusinessModel, *> {
        // fall back to a default config when loading fails
        val remoteConfig = io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(remoteConfigDataManager.getRemoteConfig(), null, RemoteConfigBusinessModel())
        return io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(remoteConfig, ConditionalLoadMapper(this))
    }

    override fun refreshProductData(): io.reactivex.rxjava3.core.Completable {
        return productDataManager.refreshProducts()
    }

    override fun isRememberMeEnabled(): Boolean {
        return commonPreferencesDataManager.isRememberMeEnabled()
    }

    override fun observeRememberMe(): io.reactivex.rxjava3.core.Observable<Boolean> {
        return accountPreferencesDataManager.observeRememberMe()
    }

    override fun setRememberMe(rememberMeEnabled: Boolean) {
        commonPreferencesDataManager.setRememberMe(rememberMeEnabled)
    }

    override fun saveTimestamp(timestamp: Long) {
        // The result is not returned, so the caller sees neither completion nor error.
        subscribeCompletable(commonPreferencesDataManager.saveLoginTimestamp(timestamp))
    }

    override fun getLoginUrl(): io.reactivex.rxjava3.core.Single<String> {
        // The URL is read from loginUrlProvider when this method is called, not when the result is
        // subscribed.
        return io.reactivex.rxjava3.core.Single.just(loginUrlProvider.getLoginUrl())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getCancelUrl(): io.reactivex.rxjava3.core.Single<String> {
        return io.reactivex.rxjava3.core.Single.just(loginUrlProvider.getCancelUrl())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getRedirectUrl(): io.reactivex.rxjava3.core.Single<String> {
        return io.reactivex.rxjava3.core.Single.just(loginUrlProvider.getRedirectUrl())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getLoginUrlWithState(): io.reactivex.rxjava3.core.Single<String> {
        // Each call overwrites savedState and savedNonce, so only the latest URL's state can match
        // a callback. The two values are generated with arguments 33 and 32.
        val loginUrl = loginUrlProvider
            .buildLoginUrl(
                loginUrlProvider.generateRandomString(33).also { savedState = it },
                loginUrlProvider.generateRandomString(32).also { savedNonce = it }
            )
        return io.reactivex.rxjava3.core.Single.just(loginUrl)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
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
                    com.google.gson.Gson().fromJson(string, DefaultCard::class.java)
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
        val paymentCompletable: io.reactivex.rxjava3.core.Completable = io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(basketIdSingle, io.reactivex.rxjava3.functions.Function<String, io.reactivex.rxjava3.core.Completable> { basketId ->
            accountDataManager
                .openPaymentUrl(url, basketId, true, postCart, sendResultAnalytics, payInformation)
                .doOnError(LoginErrorConsumer(this))
        })
        val resolutionType = Failure.ResolutionType.UNDEFINED
        val errorType = Failure.FailureType.DEFAULT
        val observer = CallbackCompletableObserver(Functions.ON_ERROR_MISSING) { markOffline() }
        paymentCompletable
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe(NetworkOnlineSignal(this))
            .doOnError(AlternateErrorConsumer(this, errorType, null, resolutionType))
            .onErrorComplete()
            .subscribe(observer)
        // The observer is held in compositeDisposable together with the use case's other
        // subscriptions.
        observer.addTo(compositeDisposable)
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
                timber.log.Timber.d("Login successful")

                // Remote config errors fall back to a default config before the flag is derived
                // from it.
                val remoteConfig = io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(remoteConfigDataManager.getRemoteConfig(), null, RemoteConfigBusinessModel())
                val flag = io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn<Boolean>(io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(remoteConfig, CollectionFunctions.badgeEnabledMapper), io.reactivex.rxjava3.functions.Function<Throwable, Boolean> { false }, null)
                // The flag and basket id are paired, and the pair goes to LoginWithBasketMapper
                // together with the code.
                val zipped = io.reactivex.rxjava3.core.Single.zip(flag, accountPreferencesDataManager.getBasketId(), ZipFunctions.toPair)
                val login = io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(zipped, LoginWithBasketMapper(this, code)), LoginResultMapper(this))
                subscribeCompletable(login)
            } else {
                // A matching state with no code is only logged; no failure is raised.
                timber.log.Timber.d("code null")
            }
        } else {
            handleFailure(
                Failure(
                    IllegalStateException("Saved state $savedState did not match state returned from server ${queryMap["state"]}")
                )
            )
        }
    }

    /** Kept in the common preferences, so the flag outlives this screen's use case. */
    override fun setFromDeepLink(fromDeepLink: Boolean) {
        commonPreferencesDataManager.setFromDeepLink(fromDeepLink)
    }

    override fun isFromDeepLink(): Boolean = commonPreferencesDataManager.isFromDeepLink()

    /** A closed checkout no longer counts as opened from a deep link. */
    override fun clearCheckoutState() {
        commonPreferencesDataManager.setFromDeepLink(false)
    }

    override fun getUserId(): String = accountPreferences.getAppMemberId()

    override fun observeLoginSuccess(): io.reactivex.rxjava3.core.Observable<SharedHolder> = observeAuthCompletion()
}
