/*
 * Feeds the menu screen by wrapping coupon, CMS and session sources in RxJava chains. Refresh
 * methods run on subscribeOnScheduler, deliver on observeOnScheduler, swallow errors and keep
 * their subscription in the inherited disposables, while observe methods return repository
 * streams. Menu and icon lists are computed synchronously from featureFlagsConfiguration and the
 * locale. syncAccount pushes its token through TickerConsumer into tickerSubject, which
 * getTickerInput exposes, while ReloadConsumer and ErrorConsumer call back into this presenter.
 */
package app.checkout

import app.catalogue.BaseUseCase
import category2.CategoryBusinessModel
import app.cms.CmsRepository
import app.config.CountryCode
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.config.StoreConfig2
import app.logging.Logger
import app.coupon4.CouponRepository
import coupon.CouponDetailBusinessModel
import app.coupon3.CouponListBusinessModel
import app.device.data.SessionStateSource
import app.catalogue.item.HomeBusinessModelMap
import app.binding2.getLocaleOrDefault
import app.model.MemberBannerBusinessModel
import app.model.PdpCmsBusinessModel
import app.model.TickerBusinessModel
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject

class MenuPresenter(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val devicesDataManager: SessionStateSource,
    val couponDataManager: CouponRepository<CouponListBusinessModel, Int, CouponDetailBusinessModel>,
    val cmsDataManager: CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel>,
    val commonPreferencesDataManager: AppPreferencesRx,
    val accountPreferencesDataManager: SettingsSource,
    val featureFlagsConfiguration: SiteConfig
) : BaseUseCase(
    subscribeOnScheduler, observeOnScheduler, networkStateObserver
), MemberUseCase {
    /**
     * Hot stream of token strings pushed by syncAccount; as a PublishSubject it gives subscribers
     * only the values emitted after they subscribe.
     */
    val tickerSubject = PublishSubject.create<String>()

    /**
     * Asks the coupon repository to refresh unread counts; onErrorComplete turns a failure into a
     * silent completion, so nothing is reported to the view.
     */
    override fun fetchCoupons() {
        couponDataManager
            .refreshUnreads(true, true)
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler).onErrorComplete()
            .subscribe()
            .addTo(disposables)
    }

    override fun observeCount(): Observable<Int> =
        couponDataManager.observeUnreads()

    override fun refreshAccount() {
        cmsDataManager
            .refreshPdpCmsList()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler).onErrorComplete()
            .subscribe()
            .addTo(disposables)
    }

    /**
     * Errors end this stream quietly instead of reaching the subscriber.
     */
    override fun observeSettings(): Observable<TickerBusinessModel> =
        cmsDataManager.observeTicker().onErrorComplete()

    /**
     * For a StoreConfig2 the fixed PLSTMenuList wins and the flags read below go unused; otherwise
     * the list is built in a fixed order. Example: cart off, locale JP, fun contents off, shopping
     * guide on, commercial transaction off and privacy settings on give QUESTIONNAIRE, HOW_TO_USE,
     * SHOPPING_GUIDE, FAQ, TERMS_AND_CONDITIONS, PRIVACY_POLICY, PRIVACY_SETTINGS.
     */
    override fun getMenuList(): List<ClickTarget> =
        featureFlagsConfiguration.let { config ->
            val isPlstEnable = config is StoreConfig2
            val isCartEnable = config.isCartEnabled()
            val isFunContentsEnable = config.isFunContentsEnabled()
            val isShoppingGuideEnable = config.isShoppingGuideEnabled()
            val isCommercialTransactionEnable = config.isCommercialTransactionEnabled()
            val isPrivacySettingsEnable = config.isPrivacySettingsEnabled()

            if (isPlstEnable) {
                ClickTarget.PLSTMenuList
            } else {
                mutableListOf<ClickTarget>().apply {
                    if (isCartEnable) {
                        add(ClickTarget.STORE_LOCATOR)
                    }

                    // アンケート
                    if (Logger.regionPreferences.getLocaleOrDefault() == CountryCode.JP) {
                        add(ClickTarget.QUESTIONNAIRE)
                    }

                    if (isFunContentsEnable) {
                        add(ClickTarget.FUN_CONTENTS)
                    }

                    add(ClickTarget.HOW_TO_USE)

                    if (isShoppingGuideEnable) {
                        add(ClickTarget.SHOPPING_GUIDE)
                    }

                    add(ClickTarget.FAQ)
                    add(ClickTarget.TERMS_AND_CONDITIONS)
                    add(ClickTarget.PRIVACY_POLICY)

                    if (isCommercialTransactionEnable) {
                        add(ClickTarget.SPECIFIED_COMMERCIAL_TRANSACTION)
                    }

                    if (isPrivacySettingsEnable) {
                        add(ClickTarget.PRIVACY_SETTINGS)
                    }
                }
            }
        }

    /**
     * Refreshes the CMS ticker in the background; like the other refreshes, a failure completes
     * silently and the subscription is held in disposables.
     */
    override fun signOut() {
        cmsDataManager
            .refreshTicker()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler).onErrorComplete()
            .subscribe()
            .addTo(disposables)
    }

    override fun observeTicker(): Observable<String> =
        cmsDataManager.observeSelectedGender()

    /**
     * Outside PLST the list is four fixed icons, then IQ_CHAT for JP or US locales or
     * QUESTIONNAIRE elsewhere, the survey if iQ is enabled, and APP_SETTING last. Example: US with
     * iQ on gives seven icons ending ONLINE_STORE_SERVEY, APP_SETTING; another locale with iQ off
     * gives six.
     */
    override fun getIconList(): List<ClickTarget> =
        featureFlagsConfiguration.let { config ->
            val isPlstEnable = config is StoreConfig2
            val isiQEnable = config.isIqEnabled()

            if (isPlstEnable) {
                ClickTarget.PLSTIconList
            } else {
                val listIconQuestionnaire =
                    if (Logger.regionPreferences.getLocaleOrDefault() == CountryCode.JP || Logger.regionPreferences.getLocaleOrDefault() == CountryCode.US) {
                        ClickTarget.IQ_CHAT
                    } else {
                        ClickTarget.QUESTIONNAIRE
                    }
                val list = listOf(
                    ClickTarget.INFORMATION_SETTING,
                    ClickTarget.ORDER_HISTORY,
                    ClickTarget.PURCHASE_HISTORY,
                    ClickTarget.COUPON,
                    listIconQuestionnaire
                )

                val listWithSurvey = if (isiQEnable) {
                    list + ClickTarget.ONLINE_STORE_SERVEY
                } else {
                    list
                }

                listWithSurvey + ClickTarget.APP_SETTING
            }
        }

    /**
     * doOnError sits before onErrorComplete, so ErrorConsumer reports the failure, with callback
     * as its retry, before it is swallowed; hideLoading therefore runs after success and failure
     * alike. ReloadConsumer runs at subscription on the caller's thread because it sits below
     * subscribeOn, and only hideLoading moves to observeOnScheduler.
     */
    override fun syncAccount(callback: () -> Unit) {
        devicesDataManager.observeToken(false)
            .doOnSuccess(TickerConsumer(this))
            .ignoreElement()
            .doOnError(ErrorConsumer(this, callback))
            .onErrorComplete()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .doOnSubscribe(ReloadConsumer(this))
            .subscribe { hideLoading() }
            .addTo(disposables)
    }

    override fun setTicker(ticker: String) {
        cmsDataManager.setTicker(ticker)
    }

    /**
     * Read-only view of tickerSubject, so callers cannot push values into it.
     */
    override fun getTickerInput(): Observable<String> =
        tickerSubject.hide()

    override fun observeBanners(): Observable<MemberBannerBusinessModel> =
        cmsDataManager.observeBanner()
}
