package app.home

import android.os.Bundle
import app.analytics.FirebaseAnalyticsManager
import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.catalogue.item.HomeBusinessModelMap
import app.cms.CmsRepository
import app.config.NetworkStateObserver
import app.preferences.EdgeStrategy
import app.product4.ProductDataSource2
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.quamenix.data.cms.entity.CmsDataType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo

/**
 * The home feed's use case over the CMS repository (tabs and their genders), the styling
 * repository (the styles of CMS sections), the common preferences (the selected tab) and the
 * remote config.
 */
class HomeUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val cmsDataManager: CmsRepository<HomeBusinessModelMap, *, *, *, *>,
    private val productStylesDataManager: ProductDataSource2<*, *, *>,
    private val commonPreferencesDataManager: EdgeStrategy,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), HomeUseCase {

    /** The products of the feed's collections, in the order HomeModelHandler hands them over. */
    val collectionProducts = ArrayList<Any>()

    /** The subscription of the current refresh listener; a new listener replaces it. */
    private var refreshListener: Disposable? = null

    /** Errors end only this load; the styles arrive through the styling repository's stream. */
    override fun loadCmsData(
        query: String,
        isCached: Boolean,
        limit: Int,
        sort: String,
        filter: String,
        keywords: String,
        dataType: CmsDataType
    ) {
        execute(productStylesDataManager.fetchCmsData(query, isCached, limit, sort, filter, keywords, dataType).onErrorComplete())
    }

    override fun observeIds(): Observable<List<String>> = cmsDataManager.genders

    override fun observeCount(): Observable<Int> = commonPreferencesDataManager.getSelectedStoreIndex()

    /**
     * Loads the home list again; its genders reach observeIds. A failed load is published as a
     * failure (with this load as its retry) and completes, so the tab the user picked is still
     * selected.
     */
    override fun fetchGenders(): Completable =
        cmsDataManager.refreshList(false)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .doOnError { handleFailure(Failure(it, resolution = { execute(fetchGenders()) })) }
            .onErrorComplete()

    override fun observeGendersAndList(): Observable<Pair<List<String>, HomeBusinessModelMap>> =
        cmsDataManager.observeGendersAndList().observeOn(observeOnScheduler)

    override fun setRefreshListener(listener: () -> Unit) {
        refreshListener?.dispose()
        refreshListener = remoteConfigDataManager.observeRefresh()
            .observeOn(observeOnScheduler)
            .subscribe { listener() }
            .addTo(disposables)
    }

    override fun getRemoteConfig(): Single<RemoteConfigBusinessModel> =
        remoteConfigDataManager.observeConfig()
            .onErrorReturnItem(RemoteConfigBusinessModel())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    override fun trackContentImpression(
        title: String,
        isRanking: Boolean,
        isStyle: Boolean,
        isVisible: Boolean?,
        pageType: String,
        isPreCalculated: Boolean?,
        isFirstByDisplayOrder: Boolean?
    ) {
        firebaseAnalyticsManager.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, title)
            putString(FirebaseAnalytics.Param.ITEM_LIST_ID, pageType)
            putString("is_ranking", isRanking.toString())
            putString("is_style", isStyle.toString())
            isVisible?.let { putString("is_visible", it.toString()) }
            isPreCalculated?.let { putString("is_pre_calculated", it.toString()) }
            isFirstByDisplayOrder?.let { putString("is_first_by_display_order", it.toString()) }
        })
    }

    override fun updateProducts(position: Int, products: List<Any>) {
        // Products before position stay; those from position on are replaced by the given ones.
        while (collectionProducts.size > position) collectionProducts.removeAt(collectionProducts.lastIndex)
        collectionProducts.addAll(products)
    }

    override fun setSelectedPosition(position: Int) {
        execute(commonPreferencesDataManager.saveIndex(position))
    }

    override fun setSelectedSectionId(id: Int) {
        execute(commonPreferencesDataManager.selectId(id.toString()))
    }

    override fun onLoadingFinished() {
        hideLoading()
    }
}
