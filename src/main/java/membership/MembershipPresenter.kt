/*
 * Drives the membership screen: it builds the setting rows from feature flags, loads account
 * state, logs out, and keeps stored preferences and the payment session in line with the remote
 * account. Loads and logouts are Rx chains run on the injected schedulers. Their failures go to
 * handleFailure with a RetryAction or RefreshAction that calls loadMembership again, and are then
 * turned into completion. observeAccount pairs each account with the first stored linkage flag and
 * then picks one of three write paths before re-emitting it. The paymentHelper.manager state
 * (device-id check flag, pay status, loggedInSubject) is changed from several of these chains.
 */
package membership

import app.config.SiteConfig
import app.config.NetworkStateObserver
import app.config.ContextHolder

import app.favorite.FavoriteRepository

import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException

import app.login2.SessionController

import app.catalogue.BaseUseCase
import base.ErrorHandler
import app.catalogue.Failure

import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn

import account.linkage.PaymentService

import app.model.MemberBusinessModel

import app.orderstatus.OrderStatusRepository

import app.productlist3.ProductEntry
import app.productlist3.FavoriteAllBusinessModel

import app.orderstatus2.OrderStatusBusinessModel

import app.remoteconfig.RemoteConfigSource

import app.preferences.SettingsSource

import account.settings2.AccountSettingBusinessModel

import payment.PaymentStatus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import app.remoteconfig2.RemoteConfigBusinessModel

import local.ListUtils

import account.settings.AccountSettingItem
import account.settings.SettingGroup

class MembershipPresenter constructor(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val accountDataManager: PaymentService<MemberBusinessModel, AccountSettingBusinessModel>,
    private val accountPreferencesDataManager: SettingsSource,
    private val favoritesDataManager: FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>,
    private val localDataManager: ListUtils,
    private val orderStatusDataManager: OrderStatusRepository<OrderStatusBusinessModel>,
    private val webViewCacheHelper: ContextHolder,
    private val featureFlagsConfiguration: SiteConfig,
    private val paymentHelper: SessionController,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), MembershipView {

    /**
     * Walks AccountSettingItem.setting in its given order, keeping flagged items only while their
     * flag is on and every other item always. For example, with gift cards disabled, GIFT_CARD is
     * dropped and its neighbours keep their relative order.
     */
    override fun getSettingItems(): SettingGroup {
        val elements = arrayListOf<AccountSettingItem>()
        // some items are only shown when their feature is enabled
        AccountSettingItem.setting.forEach {
            when (it) {
                AccountSettingItem.ORDER_SETTING ->
                    if (featureFlagsConfiguration.isOrderSettingEnabled()) {
                        elements.add(it)
                    }
                // EDIT_EMAIL, CONFIRM_MYSIZE and SUBMITTED_REVIEW all depend on the same
                // member-setting flag, so turning it off hides all three together.
                AccountSettingItem.EDIT_EMAIL ->
                    if (featureFlagsConfiguration.isMemberSettingEnabled()) {
                        elements.add(it)
                    }
                AccountSettingItem.CONFIRM_MYSIZE ->
                    if (featureFlagsConfiguration.isMemberSettingEnabled()) {
                        elements.add(it)
                    }
                AccountSettingItem.GIFT_CARD ->
                    if (featureFlagsConfiguration.isGiftCardEnabled()) {
                        elements.add(it)
                    }
                AccountSettingItem.SUBMITTED_REVIEW ->
                    if (featureFlagsConfiguration.isMemberSettingEnabled()) {
                        elements.add(it)
                    }
                else -> elements.add(it)
            }
        }
        // The footer always holds LOGOUT then WITHDRAW, whatever the flags say.
        val footer = arrayListOf<AccountSettingItem>().apply {
            add(AccountSettingItem.LOGOUT)
            add(AccountSettingItem.WITHDRAW)
        }
        return SettingGroup(elements, footer)
    }

    /**
     * Only forceAccount affects this chain. forceOrders and forcePayment are only carried into the
     * RetryAction, so a retry repeats exactly the same call.
     */
    override fun loadMembership(forceAccount: Boolean, forceOrders: Boolean, forcePayment: Boolean) {
        val completable = accountDataManager.fetchAccountState(
            isDefault = forceAccount
        )
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .doOnSubscribe { markOnline() }
            .doOnError {
                // NetworkNotAvailableException is reported as OFFLINE and any other error as
                // LINKAGE. This doOnError must sit before onErrorComplete, or the error would be
                // swallowed unseen.
                handleFailure(
                    Failure(
                        throwable = it,
                        failureType = when (it) {
                            is NetworkNotAvailableException -> Failure.FailureType.OFFLINE
                            else -> Failure.FailureType.LINKAGE
                        },
                        resolution = RetryAction(
                            this,
                            forceAccount,
                            forceOrders,
                            forcePayment
                        ),
                        resolutionType = Failure.ResolutionType.RETRY
                    )
                )
            }
            .onErrorComplete()
        // Because errors were already turned into completion, the completion callback (onLoaded)
        // runs on both success and failure, which pairs markOffline with the markOnline done on
        // subscribe.
        val observer = io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver(io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING) { onLoaded() }
        completable.subscribe(observer)
        // Kept in disposables together with the other subscriptions rather than left unowned.
        disposables.add(observer)
    }

    /**
     * The error function is passed as null, so any error emits the fixed value instead. A new
     * default config is built on each call, and nothing runs until the caller subscribes.
     */
    override fun getRemoteConfig(): SingleOnErrorReturn<RemoteConfigBusinessModel> {
        // falls back to a default config when loading fails
        return SingleOnErrorReturn<RemoteConfigBusinessModel>(remoteConfigDataManager.observeConfig(), null, RemoteConfigBusinessModel())
    }

    /**
     * Each andThen step starts only after the previous one completes. A failure at any step skips
     * the remaining ones and goes to handleFailure, and onLoggedOut fires as soon as loadLinkages
     * completes, before favorites and caches are touched.
     */
    override fun logout() {
        val linkageClearedLocally = accountDataManager
            .loadLinkages(skipCache = featureFlagsConfiguration.isLinkageFlagEnabled())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .doOnComplete { onLoggedOut() }
            .andThen(favoritesDataManager.observeFavorites())
            .andThen(accountPreferencesDataManager.getSelectedTabs())
            .andThen(io.reactivex.rxjava3.core.Completable.fromAction { webViewCacheHelper.clear() })

        // Steps after observeOn run on observeOnScheduler. Errors are reported with an UNDEFINED
        // resolution type and a RefreshAction that reloads with every force flag false.
        linkageClearedLocally.andThen(orderStatusDataManager.clearCache())
            .andThen(accountPreferencesDataManager.observeToggle(false))
            .doOnError { handleFailure(Failure(it, origin = ErrorHandler.originOf(it), resolutionType = Failure.ResolutionType.UNDEFINED, resolution = RefreshAction(this))) }
            .onErrorComplete()
            .run { subscribeOnUseCase() }
    }

    /**
     * This is the same stream whose first value observeAccount uses as the local linkage flag.
     */
    override fun observeAccountPreference(): Observable<Boolean> = accountPreferencesDataManager.getCountryConfig()

    /**
     * For each account, it takes the first getCountryConfig value (false if that stream completes
     * empty) and pairs it with the account through AccountPairMapper.
     */
    override fun observeAccount(): Observable<AccountSettingBusinessModel> {
        return accountDataManager.observeAccount().flatMapSingle(io.reactivex.rxjava3.functions.Function { account: AccountSettingBusinessModel ->
                accountPreferencesDataManager.getCountryConfig().first(false).map(AccountPairMapper(account))
            })
            .flatMap(io.reactivex.rxjava3.functions.Function { pair: Pair<AccountSettingBusinessModel, Boolean> ->
                val account: AccountSettingBusinessModel = pair.first
                val localLinkage: Boolean = pair.second
                // This local hasLinkage, derived from payStatus text, only decides the device-id
                // handling. The branch chosen below uses the account's own hasLinkage field
                // instead.
                val hasLinkage = account.payStatus == PaymentStatus.ENABLE.text
                if (hasLinkage) {
                    paymentHelper.deviceIdFetch(account.deviceId)
                } else {
                    // When pay is not enabled and the device id had been checked, it emits false
                    // once and clears the flag, so repeated accounts do not emit again.
                    paymentHelper.manager.also { manager ->
                        if (manager.isDeviceIdChecked) {
                            manager.deviceChangedSubject.onNext(false)
                            manager.isDeviceIdChecked = false
                        }
                    }
                }
                // sub and ecMemberId are pushed into the payment session for every account,
                // whichever branch follows.
                paymentHelper.setDesignatedCode(account.sub)
                paymentHelper.setEcMemberId(account.ecMemberId)
                timber.log.Timber.d("MembershipUseCaseImpl linkage hasLinkage = ${account.hasLinkage}, localLinkage = $localLinkage")
                val manager = paymentHelper.manager
                val payStatus = account.payStatus
                // There are three paths: a linked account stores its member data; an unlinked
                // account with the local flag set and a non-empty sub gets a logout-style clear;
                // any other account only has stored values reset. Each path emits the account only
                // after its writes complete.
                if (account.hasLinkage) {
                    // store the linked member data and move the local pay status towards the remote one
                    val saved = accountPreferencesDataManager.observeName(account.ecMemberId)
                        .andThen(accountPreferencesDataManager.observeToggle(true))
                        .andThen(accountPreferencesDataManager.observeSetting(account.sub))
                        .andThen(accountPreferencesDataManager.savePayStatus(payStatus))
                    // A null payStatus, or a null result from fromText, makes the status update an
                    // empty completion.
                    val remoteStatus = if (payStatus != null) PaymentStatus.fromText(payStatus) else null
                    val statusUpdate = if (remoteStatus == null) {
                        io.reactivex.rxjava3.core.Completable.complete()
                    } else {
                        val current = manager.currentPayStatus()
                        // The new status is computed by moveNext from the current and remote
                        // statuses, then stored through updatePayStatus.
                        val next = current.moveNext(remoteStatus)
                        timber.log.Timber.d("remote pay status : $remoteStatus, current $current, new $next")
                        manager.updatePayStatus(next)
                    }
                    // A failed write here errors the returned stream, since this path has no
                    // onErrorComplete.
                    saved.andThen(statusUpdate).andThen(Observable.just(account))
                } else if (localLinkage && account.sub.isNotEmpty()) {
                    // linkage was removed remotely: clear the local session like a logout
                    val cleared = accountDataManager
                        .loadLinkages(skipCache = featureFlagsConfiguration.isLinkageFlagEnabled())
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                        .onErrorComplete()
                        .doOnComplete { onLoggedOut() }
                        .andThen(accountPreferencesDataManager.getSelectedTabs())
                        .andThen(favoritesDataManager.observeFavorites())
                        .andThen(io.reactivex.rxjava3.core.Completable.fromAction { webViewCacheHelper.clear() })
                        .andThen(accountPreferencesDataManager.observeAll())
                        .andThen(accountPreferencesDataManager.observeToggle(false))
                        .andThen(accountPreferencesDataManager.observeAccessToken())
                        .andThen(accountPreferencesDataManager.savePayStatus(payStatus))
                        .andThen(manager.resetPayStatus())
                    cleared.andThen(Observable.just(account))
                } else {
                    // Unlike the path above, this one skips loadLinkages, onLoggedOut and the
                    // favorites and web-view clearing, and only resets stored values and the pay
                    // status.
                    val cleared = accountPreferencesDataManager.observeAll()
                        .andThen(accountPreferencesDataManager.observeToggle(false))
                        .andThen(accountPreferencesDataManager.observeAccessToken())
                        .andThen(accountPreferencesDataManager.savePayStatus(payStatus))
                        .andThen(manager.resetPayStatus())
                    cleared.andThen(Observable.just(account))
                }
            })
    }

    /**
     * Every call starts observeFlags(false) right away, before the returned stream is subscribed,
     * so calling this twice starts that write twice.
     */
    override fun observeMarketingConsent(): Observable<Boolean> {
        return accountPreferencesDataManager.observeRememberMe()
            .also { accountPreferencesDataManager.observeFlags(false).subscribeOnUseCase() }
    }

    /** Ends the loading state that the subscription started (markOnline). */
    private fun onLoaded() = markOffline()

    /** Tells the payment session that the member is signed out. */
    private fun onLoggedOut() = paymentHelper.manager.loggedInSubject.onNext(false)

}
