package app.login

import app.config.SharedHolder
import app.catalogue.UseCase
import account.settings2.AccountSettingBusinessModel
import app.remoteconfig2.RemoteConfigBusinessModel

interface LoginUseCase : UseCase {

    fun logIn(postCart: Boolean, redirectHome: Boolean, sendResultAnalytics: Boolean): io.reactivex.rxjava3.core.Completable

    fun observeLoginTrigger(): io.reactivex.rxjava3.core.Observable<SharedHolder>

    fun observeAccount(): io.reactivex.rxjava3.core.Observable<AccountSettingBusinessModel>

    fun observeAccountCookies(): io.reactivex.rxjava3.core.Completable

    fun observeUrlToLoad(): io.reactivex.rxjava3.core.Observable<String>

    fun observeLocationHeaderUrl(): io.reactivex.rxjava3.core.Observable<String>

    fun clearLocalData()

    fun fetchRemoteConfig(): io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<RemoteConfigBusinessModel, *>

    fun refreshProductData(): io.reactivex.rxjava3.core.Completable

    fun isRememberMeEnabled(): Boolean

    fun observeRememberMe(): io.reactivex.rxjava3.core.Observable<Boolean>

    fun setRememberMe(rememberMeEnabled: Boolean)

    fun saveTimestamp(timestamp: Long)

    fun getLoginUrl(): io.reactivex.rxjava3.core.Single<String>

    fun getCancelUrl(): io.reactivex.rxjava3.core.Single<String>

    fun getRedirectUrl(): io.reactivex.rxjava3.core.Single<String>

    /** Where the registration page goes once the member is registered. */
    fun getRegistrationCompleteUri(): android.net.Uri

    /**
     * Each call makes a new state and nonce, and handleLoginCallback checks the callback against
     * them.
     */
    fun getLoginUrlWithState(): io.reactivex.rxjava3.core.Single<String>

    /**
     * Only the "state" and "code" keys of the redirect query are read.
     */
    fun handleLoginCallback(queryMap: LinkedHashMap<*, *>)

    fun openPaymentUrl(
        url: String,
        postCart: Boolean,
        sendResultAnalytics: Boolean
    )

    fun observeAuthCompletion(): io.reactivex.rxjava3.core.Observable<SharedHolder>

    /** Marks whether the checkout now shown was opened from a deep link. */
    fun setFromDeepLink(fromDeepLink: Boolean)

    fun isFromDeepLink(): Boolean

    /** Forgets the checkout's entry state once its screen closes. */
    fun clearCheckoutState()

    /** The logged-in member's id; empty when nobody is logged in. */
    fun getUserId(): String

    /** Emits once a login finished with the web callback. */
    fun observeLoginSuccess(): io.reactivex.rxjava3.core.Observable<SharedHolder>
}
