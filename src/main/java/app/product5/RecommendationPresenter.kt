/*
 * Serves store promotion banner data from two sources: the campaign name history kept as JSON in
 * preferences, and banner settings read from remote config. The load calls parse these and push
 * the results into behavior subjects, which callers read through the observe methods, so a
 * subscriber that arrives after a load still gets the latest value. Each chain becomes a
 * Completable that is handed to subscribeCompletable from the base use case. Recording a campaign
 * reads the stored history, appends the name and writes the history back.
 */
package app.product5

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.preferences.AppPreferencesRx
import app.product6.BannerEnabledStores
import app.product6.CampaignName
import app.product6.StoreInfoBannerBusinessModel
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import com.google.gson.Gson

internal class RecommendationPresenter(private val commonPreferences: AppPreferencesRx, private val remoteConfig: RemoteConfigSource<RemoteConfigBusinessModel>, networkStateObserver: NetworkStateObserver, subscribeOnScheduler: Scheduler, observeOnScheduler: Scheduler) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), RecommendationContract {

    /**
     * These replay their last item to new subscribers, and they emit nothing until the matching
     * load call succeeds.
     */
    private val campaignListSubject = BehaviorSubject.create<CampaignName>()
    private val campaignDetailSubject = BehaviorSubject.create<StoreInfoBannerBusinessModel>()

    override fun observeCampaignList(): Observable<CampaignName> {
        // hide() stops callers from casting back to the subject and pushing their own items.
        return campaignListSubject.hide()
    }

    override fun addRecentCampaign(campaignName: String) {
        val campaignListObservable = commonPreferences.fetchStorePromotionBannerCampaignName()
                .doOnSuccess(CampaignHistoryUpdater(campaignName, this))
                .ignoreElement()

        subscribeCompletable(campaignListObservable)
    }

    override fun loadCampaignList() {
        val campaignListObservable = commonPreferences.fetchStorePromotionBannerCampaignName()
                .doOnSuccess(Consumer {
                    // An empty stored string means there is no history yet, so an empty list is
                    // emitted and nothing is parsed.
                    if (it.isEmpty()) {
                        campaignListSubject.onNext(CampaignName(arrayListOf()))
                    } else {
                        // A malformed stored string makes Gson throw here, which fails the
                        // completable so that nothing is emitted.
                        val name = Gson().fromJson(it, CampaignName::class.java) as CampaignName
                        campaignListSubject.onNext(name)
                    }
                })
                .ignoreElement()

        subscribeCompletable(campaignListObservable)
    }

    override fun loadCampaignDetail() {
        remoteConfig.observeConfig()
            .onErrorReturnItem(RemoteConfigBusinessModel())
            .doOnSuccess(Consumer {
                campaignDetailSubject.onNext(
                    StoreInfoBannerBusinessModel(
                        bannerEnabledStores = Gson().fromJson(
                            it.storeInformationPromotionBannerEnabledStoreId,
                            BannerEnabledStores::class.java
                        ) as BannerEnabledStores,
                        infoBannerEnabled = it.storeInformationPromotionBannerOnBanner,
                        campaignName = it.storeInformationPromotionBannerCampaignName,
                        bannerImageUrl = it.storeInformationPromotionBannerImageUrl,
                        campaignUrl = it.storeInformationPromotionBannerCampaignUrl
                    )
                )
            }).ignoreElement().also { subscribeCompletable(it) }
    }

    override fun observeCampaignDetail(): Observable<StoreInfoBannerBusinessModel> {
        return campaignDetailSubject.hide()
    }

    private class CampaignHistoryUpdater(
            private val campaignName: String,
            private val presenter: RecommendationPresenter) : Consumer<String> {
        /**
         * Runs after the stored history is read and starts the save as a separate completable
         * subscription. Duplicates are not removed, so recording the same name twice stores it
         * twice.
         */
        override fun accept(text: String) {
            if (text.isEmpty()) {
                val history = CampaignName(arrayListOf(campaignName))
                val converted = Gson().toJson(history)
                presenter.subscribeCompletable(presenter.commonPreferences.saveStorePromotionBannerCampaignName(converted))
            } else {
                val history = Gson().fromJson(text, CampaignName::class.java) as CampaignName
                // Keep at most the ten most recent campaigns
                if (history.names.size >= 10) {
                    history.names.removeAt(0)
                }
                history.names.add(campaignName)
                val converted = Gson().toJson(history)
                presenter.subscribeCompletable(presenter.commonPreferences.saveStorePromotionBannerCampaignName(converted))
            }
        }
    }
}
