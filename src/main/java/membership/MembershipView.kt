package membership

import app.catalogue.UseCase

import ir.r_2

import io.reactivex.rxjava3.core.Observable

import account.settings.SettingGroup

import account.settings2.AccountSettingBusinessModel

import app.remoteconfig2.RemoteConfigBusinessModel

interface MembershipView : UseCase {

    fun getSettingItems(): SettingGroup
    /**
     * Each force flag defaults to false. RefreshAction uses all defaults, and RetryAction repeats
     * the flags of the failed call.
     */
    fun loadMembership(forceAccount: Boolean = false, forceOrders: Boolean = false, forcePayment: Boolean = false)
    fun getRemoteConfig(): r_2<RemoteConfigBusinessModel>
    fun logout()
    fun observeAccountPreference(): Observable<Boolean>
    fun observeAccount(): Observable<AccountSettingBusinessModel>
    fun observeMarketingConsent(): Observable<Boolean>
}
