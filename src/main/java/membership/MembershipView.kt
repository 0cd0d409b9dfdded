package membership

import app.catalogue.UseCase

import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn

import io.reactivex.rxjava3.core.Observable

import account.settings.SettingGroup

import account.settings2.AccountSettingBusinessModel

import app.remoteconfig2.RemoteConfigBusinessModel

interface MembershipView : UseCase {

    fun getSettingItems(): SettingGroup
    /** The setting rows grouped as the settings screen shows them. */
    fun createSettingGroup(): SettingGroup = getSettingItems()
    /** Reloads the account; a sync login forces the account to load anew. */
    fun refreshAccount(isSyncLogin: Boolean = false, isLogoutFallback: Boolean = false) =
        loadMembership(forceAccount = isSyncLogin)
    /**
     * Each force flag defaults to false. RefreshAction uses all defaults, and RetryAction repeats
     * the flags of the failed call.
     */
    fun loadMembership(forceAccount: Boolean = false, forceOrders: Boolean = false, forcePayment: Boolean = false)
    /** Loads the account, orders and payment state anew, none of it from cache. */
    fun reset() = loadMembership(forceAccount = true, forceOrders = true, forcePayment = true)
    fun getRemoteConfig(): SingleOnErrorReturn<RemoteConfigBusinessModel>
    fun logout()
    fun observeAccountPreference(): Observable<Boolean>
    fun observeAccount(): Observable<AccountSettingBusinessModel>
    fun observeMarketingConsent(): Observable<Boolean>
}
