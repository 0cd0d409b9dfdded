package app.search3

import app.config.NetworkMonitor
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
    networkStateObserver: NetworkMonitor,
    subscribeOnScheduler: wq.o_2,
    observeOnScheduler: wq.o_2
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
    override fun getItemAt(index: Int): ir.n_2<*, *> {
        val source = productDataManager.observeProductStock()
        val mapper = FlagSource(index)
        return ir.n_2(source, mapper)
    }

    override fun observeGenders(): hr.f0_2<*, *> {
        // The false flag goes to fetchPromotionCount; genders then come from the result's GENDER
        // level.
        val source = fetchPromotionCount(false)
        return hr.f0_2(source, GenderListMapper)
    }
}
