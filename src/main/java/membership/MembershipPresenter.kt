package membership

import app.config.SiteConfig
import app.config.NetworkMonitor
import app.config.ContextHolder

import app.favorite.FavoriteRepository

import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException

import app.login2.SessionController

import app.catalogue.BaseUseCase
import base.ErrorHandler
import app.catalogue.Failure

import ir.r_2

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

import wq.j_2
import wq.o_2

import app.remoteconfig2.RemoteConfigBusinessModel

import local.ListUtils

import account.settings.AccountSettingItem
import account.settings.SettingGroup

class MembershipPresenter constructor(
    subscribeOnScheduler: o_2,
    observeOnScheduler: o_2,
    networkStateObserver: NetworkMonitor,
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
     * Items keep the order of AccountSettingItem.setting. ORDER_SETTING, GIFT_CARD and the
     * member-setting items are dropped when their flag is off. The footer always holds LOGOUT then
     * WITHDRAW.
     */
    override fun getSettingItems(): SettingGroup {
        val elements = mutableListOf<AccountSettingItem>()
        // some items are only shown when their feature is enabled
        AccountSettingItem.setting.forEach {
            when (it) {
                AccountSettingItem.ORDER_SETTING ->
                    if (featureFlagsConfiguration.isOrderSettingEnabled()) {
                        elements.add(it)
                    }
                // EDIT_EMAIL, CONFIRM_MYSIZE and SUBMITTED_REVIEW all depend on the same
                // member-setting flag.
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
        val footer = mutableListOf<AccountSettingItem>().apply {
            add(AccountSettingItem.LOGOUT)
            add(AccountSettingItem.WITHDRAW)
        }
        return SettingGroup(elements, footer)
    }

    override fun loadMembership(forceAccount: Boolean, forceOrders: Boolean, forcePayment: Boolean) {
        val completable = accountDataManager.fetchAccountState(
            forceAccount = forceAccount,
            forceOrders = forceOrders,
            forcePayment = forcePayment
        )
            .o(subscribeOnScheduler)
            .k(observeOnScheduler)
            .h({ markOnline() }, ar.a_2.d, ar.a_2.c, ar.a_2.c)
            .g {
                // NetworkNotAvailableException is reported as OFFLINE and any other error as
                // LINKAGE. The retry reloads with the same force flags.
                handleFailure(
                    Failure(
                        throwable = it,
                        origin = when (it) {
                            is NetworkNotAvailableException -> Failure.Origin.OFFLINE
                            else -> Failure.Origin.LINKAGE
                        },
                        resolutionAction = RetryAction(
                            this,
                            forceAccount,
                            forceOrders,
                            forcePayment
                        ),
                        resolutionType = Failure.ResolutionType.RETRY
                    )
                )
            }
            .l()
        val observer = cr.f_2 { onLoaded() }
        completable.b(observer)
        or.a_2.a(observer, disposables)
    }

    override fun getRemoteConfig(): r_2<RemoteConfigBusinessModel> {
        // falls back to a default config when loading fails
        return r_2<RemoteConfigBusinessModel>(remoteConfigDataManager.observeConfig(), null, RemoteConfigBusinessModel())
    }

    /**
     * The logout chain starts from loadLinkages, calls onLoggedOut, and also involves favorites
     * and the web view cache. Loading membership again is offered after a failure.
     */
    override fun logout() {
        val linkageClearedLocally = accountDataManager
            .loadLinkages(linkageEnabled = featureFlagsConfiguration.isLinkageFlagEnabled())
            .o(subscribeOnScheduler)
            .k(observeOnScheduler)
            .f { onLoggedOut() }
            .c(favoritesDataManager.observeFavorites())
            .c(accountPreferencesDataManager.fetchFavoriteAll())
            .c(dr.h { webViewCacheHelper.clear() })

        // The order status cache and the location flag (set to false) are part of the same logout
        // chain. A failure's origin comes from ErrorHandler.originOf with an UNDEFINED resolution.
        linkageClearedLocally.c(orderStatusDataManager.clearCache())
            .c(accountPreferencesDataManager.setLocationFlag(false))
            .g { handleFailure(Failure(it, origin = ErrorHandler.originOf(it), resolutionType = Failure.ResolutionType.UNDEFINED, resolutionAction = RefreshAction(this))) }
            .l()
            .run { runAndDispose() }
    }

    override fun observeAccountPreference(): j_2<Boolean> = accountPreferencesDataManager.observeFlag()

    /**
     * Each account is paired with the observeCountry value through AccountPairMapper. That Boolean
     * is read below as the local linkage flag.
     */
    override fun observeAccount(): j_2<AccountSettingBusinessModel> {
        return hr.x_2(accountDataManager.observeAccount(), yq.j_2 { account: AccountSettingBusinessModel ->
                ir.n_2(accountPreferencesDataManager.observeCountry(), AccountPairMapper(account))
            })
            .m(yq.j_2 { pair: Pair<AccountSettingBusinessModel, Boolean> ->
                val account: AccountSettingBusinessModel = pair.first
                val localLinkage: Boolean = pair.second
                // Payment counts as linked only when payStatus equals the ENABLE text. Otherwise a
                // device id check already marked on the manager is undone.
                val hasLinkage = account.payStatus == PaymentStatus.ENABLE.text
                if (hasLinkage) {
                    paymentHelper.deviceIdFetch(account.deviceId)
                } else {
                    paymentHelper.manager.also { manager ->
                        if (manager.isDeviceIdChecked) {
                            manager.analyticsStatus.c(false)
                            manager.isDeviceIdChecked = false
                        }
                    }
                }
                // The designated code and EC member id are set on every emission, whether or not
                // the account is linked.
                paymentHelper.setDesignatedCode(account.sub)
                paymentHelper.setEcMemberId(account.ecMemberId)
                vt.a_2.a.a("MembershipUseCaseImpl linkage hasLinkage = ${account.hasLinkage}, localLinkage = $localLinkage")
                val manager = paymentHelper.manager
                val payStatus = account.payStatus
                if (account.hasLinkage) {
                    // store the linked member data and move the local pay status towards the remote one
                    val saved = accountPreferencesDataManager.saveMemberNumber(account.memberNumber)
                        .c(accountPreferencesDataManager.setLocationFlag(true))
                        .c(accountPreferencesDataManager.saveSub(account.sub))
                        .c(accountPreferencesDataManager.savePayStatus(payStatus))
                    // A null payStatus, or one fromText does not map, skips moveNext and
                    // updatePayStatus. Otherwise the status advances from the current one instead
                    // of being copied from the remote one.
                    val remoteStatus = if (payStatus != null) PaymentStatus.fromText(payStatus) else null
                    val statusUpdate = if (remoteStatus == null) {
                        dr.f_2.a
                    } else {
                        val current = manager.currentPayStatus()
                        val next = current.moveNext(remoteStatus)
                        vt.a_2.a.a("remote pay status : $remoteStatus, current $current, new $next")
                        manager.updatePayStatus(next)
                    }
                    gr.a_2(saved.c(statusUpdate), j_2.p(account))
                } else if (localLinkage && account.sub.isNotEmpty()) {
                    // linkage was removed remotely: clear the local session like a logout
                    val cleared = accountDataManager
                        .loadLinkages(linkageEnabled = featureFlagsConfiguration.isLinkageFlagEnabled())
                        .o(subscribeOnScheduler)
                        .k(observeOnScheduler)
                        .l()
                        .f { onLoggedOut() }
                        .c(accountPreferencesDataManager.fetchFavoriteAll())
                        .c(favoritesDataManager.observeFavorites())
                        .c(dr.h { webViewCacheHelper.clear() })
                        .c(accountPreferencesDataManager.clearMemberInfo())
                        .c(accountPreferencesDataManager.setLocationFlag(false))
                        .c(accountPreferencesDataManager.clearLinkageInfo())
                        .c(accountPreferencesDataManager.savePayStatus(payStatus))
                        .c(manager.resetPayStatus())
                    gr.a_2(cleared, j_2.p(account))
                } else {
                    // With no local linkage or an empty sub, member and linkage info are cleared
                    // and the pay status reset, but onLoggedOut is not called.
                    val cleared = accountPreferencesDataManager.clearMemberInfo()
                        .c(accountPreferencesDataManager.setLocationFlag(false))
                        .c(accountPreferencesDataManager.clearLinkageInfo())
                        .c(accountPreferencesDataManager.savePayStatus(payStatus))
                        .c(manager.resetPayStatus())
                    gr.a_2(cleared, j_2.p(account))
                }
            })
    }

    /**
     * Every call also writes false to the toggle flag right away while returning the toggle
     * observable.
     */
    override fun observeMarketingConsent(): j_2<Boolean> {
        return accountPreferencesDataManager.observeToggle()
            .also { accountPreferencesDataManager.setToggleFlag(false).runAndDispose() }
    }

}
