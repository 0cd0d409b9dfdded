package app.search3

import app.device.data.SessionStateSource
import app.config.NetworkMonitor
import app.favorite.FavoriteRepository
import app.search.history.SearchHistoryRepository
import app.analytics.AnalyticsTracker2
import app.cache.MappingRepository
import app.di.ListMappers
import app.navigation.NavigationRepository
import app.productlist3.FavoriteAllBusinessModel
import app.search3.ReloadOnEvent
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.product4.ProductDataSource
import app.cms.CmsDataSource
import app.cms.CmsRepository
import app.remoteconfig.RemoteConfigSource
import app.data.search.StoreSearchApi

/**
 * Search presenter that also serves recommendations; device and account dependencies are kept only
 * here.
 */
class ProductSearchCoordinator(
    cmsDataManager: CmsRepository<*, *, *, *, *>,
    cmsInfoDataManager: CmsDataSource,
    devicesDataManager: SessionStateSource,
    favoriteDataManager: FavoriteRepository<*, *>,
    queryHistoryDataManager: SearchHistoryRepository,
    mappingDataManager: MappingRepository,
    cmsERDataManager: NavigationRepository,
    accountPreferencesDataManager: SettingsSource,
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
), ProductRecommendationUseCase {

    private val accountPreferencesDataManager: SettingsSource
    private val commonPreferencesDataManager: AppPreferencesRx
    private val devicesDataManager: SessionStateSource
    private val productDataManager: ProductDataSource<*, *, *, *, *, *, *, *, *, *, *, *, *>
    private val cmsDataManager: CmsRepository<*, *, *, *, *>

    init {
        this.productDataManager = productDataManager
        this.cmsDataManager = cmsDataManager
        this.accountPreferencesDataManager = accountPreferencesDataManager
        this.devicesDataManager = devicesDataManager
        this.commonPreferencesDataManager = commonPreferencesDataManager
    }

    override fun fetchProducts(orderType: String): hr.f0_2<*, *> {
        // Products, all favorites and the favorite-store cart lines are combined, then favorites
        // are marked on the items.
        val source1 = productDataManager.getCategoryProducts(orderType)
        val source2: wq.j_2<FavoriteAllBusinessModel> = favoriteDataManager.fetchFavoriteAll()
        // Favorite-store reads run on favoriteStoreScheduler, and only their cart lines are kept.
        val source3 = hr.f0_2(favoriteDataManager.getFavoriteStore().t(favoriteStoreScheduler()).j(), SingleResultMapper)
        // ProductFavoriteMapper reads this Triple by position, so the source order must stay
        // products, favorites, cart lines.
        val combined = wq.j_2.e(source1, source2, source3) { t1, t2, t3 -> Triple(t1, t2, t3) }
        return hr.f0_2(combined, ProductFavoriteMapper)
    }

    override fun submitRecommendationParams(
        firstFlag: Boolean?,
        secondFlag: Boolean?,
        thirdFlag: Boolean?,
        number: Int?,
        screen: String,
        eventId: String,
        scheme: String,
        label: String?,
        detail: String?,
        reference: String?,
        screenType: String
    ) {
        val cmsSingle = cmsDataManager.observeAll().l()
        val cartSingle = productDataManager.observeCartItems().l()
        // ListMappers merges the CMS and cart results into one content value for the zip below.
        val contentSingle = wq.p_2.m(cmsSingle, cartSingle, ListMappers())
        val source1 = devicesDataManager.observeDeviceState()
        val source2 = accountPreferencesDataManager.observeFlags()
        // RecommendationMapper receives a Triple ordered as device state, flags, then content.
        val zipped = wq.p_2.n(ar.a_2.b_2 { t1, t2, t3 -> Triple(t1, t2, t3) }, source1, source2, contentSingle)
        // The argument order differs from this method's: reference comes before detail, and
        // screenType sits between the flags.
        val mapper = RecommendationMapper(
            this, screen, eventId, scheme,
            label, reference, detail, number, firstFlag,
            screenType, secondFlag, thirdFlag
        )
        // Subscription and observation use the two schedulers given to the constructor.
        val chained = ir.i_2(zipped, mapper)
            .k(subscribeOnScheduler)
            .o(observeOnScheduler)
        val errorHandler = RecommendationErrorHandler(this)
        val noOpConsumer = ar.a_2.d
        val noOpAction = ar.a_2.c
        // Errors go to RecommendationErrorHandler, and the other callbacks are no-ops.
        val disposable = chained
            .h(errorHandler, noOpConsumer, noOpAction, noOpAction)
            .g(AccessRestrictionErrorHandler(this))
            .f(ReloadOnEvent(this, 13))
            .l()
            .m()
        // Added to compositeDisposable so the subscription is released along with it.
        or.a_2.a(disposable, compositeDisposable)
    }
}
