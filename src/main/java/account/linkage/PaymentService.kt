package account.linkage

import com.quamenix.data.selnolin.entity.PayInformation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface PaymentService<ACCOUNT : Any, LINKAGE : Any> {

    fun loadLinkages(fetchLinkages: Boolean = true, skipCache: Boolean = false): Completable

    /**
     * authId and token may be null, and isDefault is nullable here but required in linkPayment.
     */
    fun linkAccount(accountId: String, linkageId: String, authId: String?, token: String?, skipCache: Boolean, isDefault: Boolean?, forceRefresh: Boolean): Single<ACCOUNT>

    fun linkPayment(accountId: String, linkageId: String, skipCache: Boolean, isDefault: Boolean, forceRefresh: Boolean, details: PayInformation?): Completable

    fun getSession(): Observable<Triple<String, List<String>, String>>

    fun getCheckoutState(): Observable<LINKAGE>

    /**
     * Every flag defaults to false except fetchLinkages, which defaults to true.
     */
    fun fetchAccountState(fetchLinkages: Boolean = true, isDefault: Boolean = false, skipCache: Boolean = false, syncUserData: Boolean = false): Completable

    /**
     * Refreshes the account state from the server when [refresh] is set, and syncs the user data
     * to the observers when [notify] is set.
     */
    fun fetchAccountState(refresh: Boolean, notify: Boolean): Completable =
        fetchAccountState(fetchLinkages = refresh, syncUserData = notify)

    /**
     * Logs in with the authorization [code] and its [nonce]; the same call as linkAccount, with
     * the basket and payment ids in its two id slots.
     */
    fun logInWithCode(code: String, nonce: String, basketId: String?, paymentId: String?, retryIfUnauthorised: Boolean,
                      isDefault: Boolean?, forceRefresh: Boolean): Single<ACCOUNT> =
        linkAccount(code, nonce, basketId, paymentId, retryIfUnauthorised, isDefault, forceRefresh)

    /** The account settings as they change; the same stream as getCheckoutState. */
    fun observeAccount(): Observable<LINKAGE> = getCheckoutState()

    /**
     * The account settings as they change, under the name the bank form uses: each settings update
     * that a submit asks for (fetchAccountState) starts the registration. The same stream as
     * getCheckoutState.
     */
    fun getAccessTokenStream(): Observable<LINKAGE> = getCheckoutState()

    /** The redirect and cookie triples to sync into the web view; the same stream as getSession. */
    fun observeCookieState(): Observable<Triple<String, List<String>, String>> = getSession()

    /** Opens the payment page [url] for [basketId]; the same call as linkPayment. */
    fun openPaymentUrl(url: String, basketId: String, retryIfUnauthorised: Boolean, postCart: Boolean,
                       sendResultAnalytics: Boolean, payInformation: PayInformation?): Completable =
        linkPayment(url, basketId, retryIfUnauthorised, postCart, sendResultAnalytics, payInformation)
}
