/*
 * Implements the login use case. Account, preference, product, payment and remote-config work is
 * delegated to injected managers, and the web login handshake is added on top.
 * getLoginUrlWithState builds a URL from two random strings and keeps them in savedState and
 * savedNonce. handleLoginCallback later checks the returned state, zips the extend-session flag
 * with the basket id, and exchanges the code through LoginWithBasketMapper and LoginResultMapper.
 * Four PublishSubjects carry auth completions, login triggers, URLs to load and location-header
 * URLs, and the observe methods expose them on the base class's schedulers.
 */
package app.login

import app.device.data.DeviceStatusCallbacks
import app.productlist.ProductListBusinessModel
import app.config.NetworkStateObserver
import app.config.SharedHolder
import app.config.SiteConfig
import login.LoginUrlFactory
import app.favorite.FavoriteRepository
import app.product.ProductMaterialBusinessModel
import com.quamenix.data.selnolin.entity.PayInformation
import em.FilterState
import em.OrderSummaries
import em.ProductQueryResult
import app.login2.SessionController
import app.catalogue.AlternateErrorConsumer
import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.catalogue.NetworkOnlineSignal
import app.analytics.AnalyticsTracker2
import app.model.MemberBusinessModel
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
import cookie.CookieDataManager
import app.remoteconfig2.RemoteConfigBusinessModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import payment.isDisabled
import timber.log.Timber

/**
 * The schedulers and network observer go to BaseUseCase. The other dependencies are public vals,
 * so helper classes such as CookieSyncMapper and LoginWithBasketMapper can reach them.
 */
class LoginUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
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
     * Set by getLoginUrl and getLoginUrlWithState and read back by handleLoginCallback. A callback
     * that arrives before any login URL was built in this instance is dropped.
     */
    var savedState: String? = null
    /**
     * Paired with savedState. handleLoginCallback needs it to be non-null, and
     * LoginWithBasketMapper reads it with !! during the code exchange.
     */
    var savedNonce: String? = null

    /**
     * observeAuthCompletion and observeLoginSuccess (through loginSubject) both read this subject.
     * Only the first runs LoginCompleteConsumer and switches schedulers.
     */
    val authCompletionSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    /**
     * observeLoginTrigger returns this subject itself, not a hide() view as the other observers
     * do.
     */
    val loginTriggerSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    /**
     * PublishSubjects replay nothing, so a subscriber receives only the URLs emitted after it
     * subscribed.
     */
    val urlToLoadSubject: PublishSubject<String> = PublishSubject.create()
    val locationHeaderUrlSubject: PublishSubject<String> = PublishSubject.create()

    override fun observeAccount(): Observable<AccountSettingBusinessModel> {
        return accountDataManager.observeAccount()
    }

    /**
     * Each cookie state becomes one sync via CookieSyncMapper. flatMapCompletable lets the syncs
     * overlap, completes only after the source and every sync complete, and ends the stream on the
     * first error.
     */
    override fun observeAccountCookies(): Completable {
        val cookieState = accountDataManager.observeCookieState()
        return cookieState.flatMapCompletable(CookieSyncMapper(this))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun observeUrlToLoad(): Observable<String> {
        return urlToLoadSubject.hide()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun observeLocationHeaderUrl(): Observable<String> {
        return locationHeaderUrlSubject.hide()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * The flags pass unchanged to fetchAccountState. No schedulers are applied here, so the caller
     * chooses the threads.
     */
    override fun logIn(
        postCart: Boolean,
        redirectHome: Boolean,
        sendResultAnalytics: Boolean
    ): Completable {
        return accountDataManager.fetchAccountState(
            postCart,
            redirectHome,
            sendResultAnalytics
        )
    }

    override fun observeLoginTrigger(): Observable<SharedHolder> {
        return loginTriggerSubject
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * doOnNext runs once per subscriber for each item. With two subscribers, LoginCompleteConsumer
     * runs twice per completion.
     */
    override fun observeAuthCompletion(): Observable<SharedHolder> {
        return authCompletionSubject.hide().doOnNext(LoginCompleteConsumer(this))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun clearLocalData() {
        localDataManager.clearLocalData()
    }

    override fun fetchRemoteConfig(): SingleFlatMap<RemoteConfigBusinessModel, *> {
        // fall back to a default config when loading fails
        val remoteConfig = remoteConfigDataManager.getRemoteConfig().onErrorReturnItem(RemoteConfigBusinessModel())
        // The mapper returns the config unchanged, so the SingleFlatMap emits the same value as
        // remoteConfig. Unlike the neighbouring methods, no schedulers are applied.
        return SingleFlatMap(remoteConfig) { config -> Single.just(config) }
    }

    override fun refreshProductData(): Completable {
        return productDataManager.refreshProducts()
    }

    /**
     * Reads commonPreferencesDataManager, while observeRememberMe watches
     * accountPreferencesDataManager. setRememberMe writes only the former.
     */
    override fun isRememberMeEnabled(): Boolean {
        return commonPreferencesDataManager.isRememberMeEnabled()
    }

    override fun observeRememberMe(): Observable<Boolean> {
        return accountPreferencesDataManager.observeRememberMe()
    }

    override fun setRememberMe(rememberMeEnabled: Boolean) {
        commonPreferencesDataManager.setRememberMe(rememberMeEnabled)
    }

    override fun saveTimestamp(timestamp: Long) {
        // The save is handed to the base class's subscribeCompletable rather than returned, so
        // callers get nothing to wait on.
        subscribeCompletable(commonPreferencesDataManager.saveLoginTimestamp(timestamp))
    }

    override fun getLoginUrl(): Single<String> {
        // The URL's state and code verifier are saved for handleLoginCallback, as getLoginUrlWithState
        // does; the URL is built when this method is called, not when the result is subscribed.
        return getLoginUrlWithState()
    }

    /**
     * Single.just evaluates getCancelUrl on the caller's thread when this method is called.
     * subscribeOn only moves the emission.
     */
    override fun getCancelUrl(): Single<String> {
        return Single.just(loginUrlProvider.getCancelUrl())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getRedirectUrl(): Single<String> {
        return Single.just(loginUrlProvider.getRedirectUrl())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getRegistrationCompleteUri() = loginUrlProvider.getRegistrationCompleteUri()

    /**
     * Each call draws a fresh state and nonce and overwrites the saved pair. A callback for a
     * previously built URL then fails the state check in handleLoginCallback.
     */
    override fun getLoginUrlWithState(): Single<String> {
        val loginUrl = loginUrlProvider
            .buildLoginUrl(
                loginUrlProvider.generateRandomString(33).also { savedState = it },
                loginUrlProvider.generateRandomString(32).also { savedNonce = it }
            )
        return Single.just(loginUrl)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun openPaymentUrl(
        url: String,
        postCart: Boolean,
        sendResultAnalytics: Boolean
    ) {
        val payStatus = paymentHelper.paymentDataManager.getPayStatus()
        var payInformation: PayInformation? = null
        // Pay information is built only for ENABLE or DISABLE while the payment config is not
        // disabled. Any other status leaves it null, and the payment URL opens without it.
        if (payStatus == PayStatus.ENABLE || payStatus == PayStatus.DISABLE) {
            val paymentDataManager = paymentHelper.paymentDataManager
            if (!paymentDataManager.config.isDisabled) {
                // A missing or empty stored default card becomes a DefaultCard with three empty
                // fields. A non-empty value must be DefaultCard JSON that Gson can parse.
                val string = paymentDataManager.local.sharedPreferences.getString("default_card", "")
                val defaultCard: DefaultCard = if (string.isNullOrEmpty()) {
                    DefaultCard("", "", "")
                } else {
                    com.google.gson.Gson().fromJson(string, DefaultCard::class.java)
                }
                // Only ENABLE and DISABLE reach this point, so DISABLE yields
                // "TEMPORARILY_DISABLED". For example, ENABLE gives "ENABLED".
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
        // The basket id is fetched first, and the payment URL is opened with it and a fixed true
        // flag. Errors pass through LoginErrorConsumer before they continue downstream.
        val paymentCompletable: Completable = basketIdSingle.flatMapCompletable { basketId ->
            accountDataManager
                .openPaymentUrl(url, basketId, true, postCart, sendResultAnalytics, payInformation)
                .doOnError(LoginErrorConsumer(this))
        }
        val resolutionType = Failure.ResolutionType.UNDEFINED
        val errorType = Failure.FailureType.DEFAULT
        // markOffline runs on completion and on error alike.
        val observer = CallbackCompletableObserver({ markOffline() }, { markOffline() })
        // NetworkOnlineSignal runs at subscription. Errors reach AlternateErrorConsumer as a
        // DEFAULT failure with UNDEFINED resolution before the observer's error callback.
        paymentCompletable
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe(NetworkOnlineSignal(this))
            .doOnError(AlternateErrorConsumer(this, errorType, null, resolutionType))
            .cache()
            .subscribe(observer)
        // Putting the observer in the base class's disposables lets clearing them cancel a payment
        // call that is still running.
        observer.addTo(disposables)
    }

    override fun handleLoginCallback(queryMap: LinkedHashMap<*, *>) {
        // With no state saved by this instance, the callback is dropped silently and handleFailure
        // is not called.
        val state = savedState ?: return

        // A state that differs from the saved one, or a missing nonce, goes to handleFailure. A
        // matching state without a code is only logged. For example, saved "abc" against returned
        // "abd" reports a failure.
        if (state == queryMap["state"] && savedNonce != null) {
            val code = queryMap["code"] as String?
            if (code != null) {
                Timber.d("Login successful")

                // A failed config load falls back to a default model, so the exchange still runs
                // with that model's extendSession value.
                val remoteConfig = remoteConfigDataManager.getRemoteConfig().onErrorReturnItem(RemoteConfigBusinessModel())
                val flag = remoteConfig.map { it.extendSession }
                // zip waits for both sources. The pair it builds is (extendSession, basketId), the
                // order LoginWithBasketMapper destructures.
                val zipped = Single.zip(flag, accountPreferencesDataManager.getBasketId(), ZipFunctions.toPair)
                // Nothing runs until subscribeCompletable subscribes. savedNonce is read when the
                // zip emits, not at this line.
                val login = zipped.flatMap(LoginWithBasketMapper(this, code)).flatMapCompletable { LoginResultMapper(this).apply(it) as Completable }
                subscribeCompletable(login)
            } else {
                Timber.d("code null")
            }
        } else {
            handleFailure(
                Failure(
                    IllegalStateException("Saved state $savedState did not match state returned from server ${queryMap["state"]}")
                )
            )
        }
    }

    /** Fired by LoginResultMapper once a web-callback login finished: the auth completion, under the name it uses. */
    val loginSubject: PublishSubject<SharedHolder> get() = authCompletionSubject

    /**
     * Same subject as observeAuthCompletion, but without LoginCompleteConsumer or the scheduler
     * switch, so items arrive on whichever thread emits them.
     */
    override fun observeLoginSuccess(): Observable<SharedHolder> = loginSubject.hide()

    override fun setFromDeepLink(fromDeepLink: Boolean) = commonPreferencesDataManager.setFromDeepLink(fromDeepLink)

    override fun isFromDeepLink(): Boolean = commonPreferencesDataManager.isFromDeepLink()

    /**
     * Only resets the deep-link flag and clears nothing else.
     */
    override fun clearCheckoutState() = commonPreferencesDataManager.setFromDeepLink(false)

    /**
     * A null stored id becomes "", which LoginViewModel.openUrl treats as nobody logged in.
     */
    override fun getUserId(): String = accountPreferences.loadMemberId().orEmpty()
}
