package app.search3

import app.config.NetworkStateObserver
import app.favorite.FavoriteRepository
import app.search.history.SearchHistoryRepository
import dispatch.FlagSource
import app.analytics.AnalyticsTracker2
import app.cache.MappingRepository
import app.navigation.NavigationRepository
import app.preferences.AppPreferencesRx
import app.product4.ProductDataSource
import app.cms.CmsDataSource
import app.cms.CmsRepository
import app.remoteconfig.RemoteConfigSource
import app.data.search.StoreSearchApi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Search presenter that also serves the product list screen; every dependency is forwarded to
 * SearchPresenter.
 */
class ProductSearchViewModel(
    cmsDataManager: CmsRepository<*, *, *, *, *>,
    cmsInfoDataManager: CmsDataSource,
    favoriteDataManager: FavoriteRepository<*, *>,
    queryHistoryDataManager: SearchHistoryRepository,
    mappingDataManager: MappingRepository,
    cmsERDataManager: NavigationRepository,
    commonPreferencesDataManager: AppPreferencesRx,
    productDataManager: ProductDataSource<*, *, *, *, *, *, *, *, *, *, *, *, *>,
    remoteConfigDataManager: RemoteConfigSource,
    searchDataManager: StoreSearchApi,
    appsFlyerManager: AnalyticsTracker2,
    networkStateObserver: NetworkStateObserver,
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler
) : SearchPresenter(
    cmsDataManager,
    cmsInfoDataManager,
    favoriteDataManager,
    queryHistoryDataManager,
    mappingDataManager,
    cmsERDataManager,
    commonPreferencesDataManager,
    productDataManager,
    remoteConfigDataManager,
    searchDataManager,
    appsFlyerManager,
    networkStateObserver,
    subscribeOnScheduler,
    observeOnScheduler
), ProductListScreen {

    /**
     * Local copies of two constructor arguments, used by this class's own overrides.
     */
    private val commonPreferencesDataManager: AppPreferencesRx
    private val productDataManager: ProductDataSource<*, *, *, *, *, *, *, *, *, *, *, *, *>

    init {
        this.productDataManager = productDataManager
        this.commonPreferencesDataManager = commonPreferencesDataManager
    }

    /**
     * Each call builds a new pipeline over the stock stream, mapped by a FlagSource holding the
     * index.
     */
    override fun getItemAt(index: Int): SingleMap<*, *> {
        val source = productDataManager.observeProductStock()
        val mapper = FlagSource(index)
        return SingleMap(source, mapper)
    }

    override fun observeGenders(): ObservableMap<*, *> {
        // The false flag goes to fetchPromotionCount; genders then come from the result's GENDER
        // level.
        val source = fetchPromotionCount(false)
        return ObservableMap(source, GenderListMapper)
    }
}
