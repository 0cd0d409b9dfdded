/*
 * Links an account, a payment and the stored linkage state by chaining remote API calls, local
 * storage and Rx operators. Each remote call runs inside `remote.run`, so `api`, `selnoLinSpaApi`,
 * `apiParameter` and `handler` come from the remote source. `retryOnUnauthorizedSingle` gets a
 * small helper object that can start the same operation again; `RedirectFinisher` shows that such
 * a helper calls back with `retryIfUnauthorised` set to false. `linkageSubject` holds the latest
 * (linked, result) pair that `getCheckoutState` maps for subscribers. `linkageRelay` carries
 * redirect cookie data that `RedirectCookieHandler` emits.
 */
package account.linkage

import app.data.mapping.Converter
import app.data.mapping.ApiErrorMapper
import app.data.mapping.handleResponseMaybe
import app.data.mapping.mapErrorsSingle
import app.data.mapping.retryOnUnauthorizedMaybe
import app.data.mapping.retryOnUnauthorizedSingle
import app.device.data.SessionStateSource
import app.preferences.SettingsSource
import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.account.entity.AuthenticationCode
import com.quamenix.data.selnolin.entity.PayInformation
import cookie.CookieDataManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The unchecked casts are needed because helper objects take `AccountRepository<Any, Any>`, so the
 * methods cast `this` away from its real type arguments.
 */
@Suppress("UNCHECKED_CAST")
class AccountRepository<ACCOUNT : Any, LINKAGE : Any>(@JvmField val remote:LinkageApiSource, @JvmField val local:LinkageLocalDataSource, @JvmField val apiErrorHandler:ApiErrorMapper, @JvmField val accountMapper:Converter<ACCOUNT, Account>, @JvmField val accountSettingsMapper:Converter<LINKAGE, Pair<Boolean, AccountLinkageResult>>, @JvmField val cookieDataManager:CookieDataManager, @JvmField val devicesDataManager:SessionStateSource, @JvmField val accountPreferencesDataManager:SettingsSource) : PaymentService<ACCOUNT, LINKAGE> {
    /**
     * A BehaviorSubject keeps the last pair and replays it, so a new subscriber to
     * `getCheckoutState` gets the current state at once.
     */
    @JvmField val linkageSubject:BehaviorSubject<Pair<Boolean, AccountLinkageResult?>> = BehaviorSubject.create()
    /**
     * A PublishSubject has no replay, so only subscribers that exist when a 302 redirect is
     * handled see its (redirectUrl, cookies, location) triple.
     */
    @JvmField val linkageRelay:PublishSubject<Triple<String, List<String>, String>> = PublishSubject.create()
    /**
     * `hide()` exposes the relay as a plain Observable, so callers cannot push values into it.
     */
    override fun getSession() = linkageRelay.hide()
    /**
     * This calls `deleteLinkage`. `doOnComplete` callbacks run in the order they are attached, so
     * the local linkages are cleared before ActionTask kind 0 runs.
     */
    override fun loadLinkages(retryIfUnauthorised:Boolean, dPay:Boolean) = remote.run {
        // Runs on cookieDataManager's IO scheduler and runs ActionTask kind 0 on completion.
        // Unauthorised failures go to DefaultLinkageCall only when retryIfUnauthorised is true.
        api.deleteLinkage(apiParameter.brand, apiParameter.region).mapErrorsSingle(handler).subscribeOn(cookieDataManager.ioScheduler()).doOnComplete { local.clearLinkages() }.doOnComplete(ActionTask(this@AccountRepository, 0)).retryOnUnauthorizedSingle(devicesDataManager, retryIfUnauthorised, DefaultLinkageCall(this@AccountRepository as AccountRepository<Any, Any>))
    }

    override fun linkAccount(code:String, codeVerifier:String, brand:String?, region:String?, retryIfUnauthorised:Boolean, usePaypal:Boolean?, usePayMisePayment:Boolean) = remote.run {
        // The request body carries the caller's brand and region, while the URL uses
        // `apiParameter`'s brand and region.
        AuthenticationCode(code, codeVerifier, brand, region).let {
            // On success the Account is mapped to ACCOUNT. The retry helper receives every
            // original argument, so a retried login sends the same code and verifier.
            api.login(apiParameter.brand, apiParameter.region, it).handleResponseMaybe(handler)
                                                                 .map(AccountMapper(this@AccountRepository as AccountRepository<Any, Any>) as Function<Account, ACCOUNT>)
                                                                 .retryOnUnauthorizedSingle(devicesDataManager, retryIfUnauthorised, LinkageInvokeCall(this@AccountRepository as AccountRepository<Any, Any>, code, codeVerifier, brand, region, usePaypal, usePayMisePayment))

        }
    }

    override fun linkPayment(redirectUrl:String, basketId:String, retryIfUnauthorised:Boolean, invokedExternally:Boolean, skipConfirm:Boolean, payInformation:PayInformation?) = remote.run {
        // The last flag is the inverse of `invokedExternally`. The Result then goes through
        // optional session creation and after that the 302 cookie handling.
        api.openWebview(apiParameter.brand, apiParameter.region, redirectUrl, basketId, !invokedExternally)
           .flatMap(PayInfoFlatMapper(payInformation, this@AccountRepository))
           .flatMapCompletable(RedirectCookieHandler(this@AccountRepository, redirectUrl))
           .retryOnUnauthorizedSingle(devicesDataManager, retryIfUnauthorised, RedirectFinisher(this@AccountRepository, redirectUrl, basketId, invokedExternally, skipConfirm, payInformation))

    }

    /**
     * Reads the stored status for `dPay` and lets `LinkageResultMapper` decide, from the refresh
     * flags, what the Completable does.
     */
    override fun fetchAccountState(skipRefresh:Boolean, forceRefresh:Boolean, dPay:Boolean, usePayMisePayment:Boolean) = local.getLinkageStatus(dPay)
        .flatMapCompletable(LinkageResultMapper<Any, Any>(usePayMisePayment, this@AccountRepository as AccountRepository<Any, Any>, dPay, skipRefresh, forceRefresh))

    /**
     * Each pair pushed to `linkageSubject` is mapped to a LINKAGE by `LinkageEmitter`, which holds
     * this repository.
     */
    override fun getCheckoutState(): Observable<LINKAGE> = linkageSubject.map(LinkageEmitter(this as AccountRepository<Any, Any>) as Function<Pair<Boolean, AccountLinkageResult?>, LINKAGE>)

    /**
     * The mapper from the (linked, result) pair to the linkage model; the same object as
     * accountSettingsMapper, which also takes the unlinked pair with no result.
     */
    @Suppress("UNCHECKED_CAST")
    val linkageMapper: Converter<LINKAGE, Pair<Boolean, AccountLinkageResult?>>
        get() = accountSettingsMapper as Converter<LINKAGE, Pair<Boolean, AccountLinkageResult?>>

    /**
     * Fetches the linkage from the server and stores it; the companion's syncAccount for this
     * repository.
     */
    fun syncAccount(isFirst: Boolean, retryIfUnauthorized: Boolean) = syncAccount(this, isFirst, retryIfUnauthorized)


    /**
     * The static form takes the repository as a parameter, so helpers such as `FetchLinkageThunk`
     * can run a sync again without being an instance member.
     */
    companion object {
        @JvmStatic
        fun syncAccount(repository:AccountRepository<*, *>, isFirst:Boolean, retryIfUnauthorized:Boolean) = repository.remote.run {
            // The fetched linkage goes to `LinkageResultMapper2` together with `isFirst`. On an
            // unauthorized failure the thunk is given the same `isFirst`.
            api.fetchLinkage(apiParameter.brand, apiParameter.region)
                .flatMapCompletable(LinkageResultMapper2(repository as AccountRepository<Any, Any>, isFirst))
                .retryOnUnauthorizedSingle(repository.devicesDataManager, retryIfUnauthorized, FetchLinkageThunk(repository, isFirst))
        }
    }


}
