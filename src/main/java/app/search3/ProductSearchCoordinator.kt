package app.search3

import app.device.data.SessionStateSource
import app.config.NetworkStateObserver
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
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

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

    override fun fetchProducts(orderType: String): ObservableMap<*, *> {
        // Products, all favorites and the favorite-store cart lines are combined, then favorites
        // are marked on the items.
        val source1 = productDataManager.getCategoryProducts(orderType)
        val source2: Observable<FavoriteAllBusinessModel> = favoriteDataManager.fetchFavoriteAll()
        // Favorite-store reads run on favoriteStoreScheduler, and only their cart lines are kept.
        val source3 = ObservableMap(favoriteDataManager.getFavoriteStore().t(favoriteStoreScheduler()).j(), SingleResultMapper)
        // ProductFavoriteMapper reads this Triple by position, so the source order must stay
        // products, favorites, cart lines.
        val combined = Observable.e(source1, source2, source3) { t1, t2, t3 -> Triple(t1, t2, t3) }
        return ObservableMap(combined, ProductFavoriteMapper)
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
        val contentSingle = Single.m(cmsSingle, cartSingle, ListMappers())
        val source1 = devicesDataManager.observeDeviceState()
        val source2 = accountPreferencesDataManager.observeFlags()
        // RecommendationMapper receives a Triple ordered as device state, flags, then content.
        val zipped = Single.n(Functions.b_2 { t1, t2, t3 -> Triple(t1, t2, t3) }, source1, source2, contentSingle)
        // The argument order differs from this method's: reference comes before detail, and
        // screenType sits between the flags.
        val mapper = RecommendationMapper(
            this, screen, eventId, scheme,
            label, reference, detail, number, firstFlag,
            screenType, secondFlag, thirdFlag
        )
        // Subscription and observation use the two schedulers given to the constructor.
        val chained = SingleFlatMapCompletable(zipped, mapper)
            .k(subscribeOnScheduler)
            .o(observeOnScheduler)
        val errorHandler = RecommendationErrorHandler(this)
        val noOpConsumer = Functions.emptyConsumer()
        val noOpAction = Functions.EMPTY_ACTION
        // Errors go to RecommendationErrorHandler, and the other callbacks are no-ops.
        val disposable = chained
            .h(errorHandler, noOpConsumer, noOpAction, noOpAction)
            .g(AccessRestrictionErrorHandler(this))
            .f(ReloadOnEvent(this, 13))
            .l()
            .m()
        // Added to compositeDisposable so the subscription is released along with it.
        disposable.addTo(compositeDisposable)
    }
}
