/*
 * Contract for the menu use case: background refreshes of coupons, CMS data and the ticker,
 * streams of counts, ticker values and banners, synchronous menu and icon lists, and account sync
 * with a retry callback.
 */
package app.checkout

import app.catalogue.UseCase
import app.model.MemberBannerBusinessModel
import app.model.TickerBusinessModel
import io.reactivex.rxjava3.core.Observable

interface MenuView : UseCase {
    fun fetchCoupons()
    fun observeCount(): Observable<Int>
    fun refreshAccount()
    fun observeSettings(): Observable<TickerBusinessModel>
    fun getMenuList(): List<ClickTarget>
    fun signOut()
    fun observeTicker(): Observable<String>
    fun getIconList(): List<ClickTarget>
    fun syncAccount(callback: () -> Unit)
    fun setTicker(ticker: String)
    fun getTickerInput(): Observable<String>
    fun observeBanners(): Observable<MemberBannerBusinessModel>
}
