/*
 * Builds the application's object graph by hand: each init method creates factories and bindings
 * and chains them by passing earlier results into later constructors. Repository bindings are
 * mostly built in the same sequence: a service from endpoints, an HTTP client and a converter,
 * then a remote source that adds error conversion and network status, then a repository or data
 * source with a cache and retry policy. Results go into public mutable fields, and
 * initializeProductProviders reads some of the ones that initializeStoreProviders assigns. So
 * initializeStoreProviders must run first, and both need their input fields filled beforehand.
 */
package jj

import app.device.data.MemberRepository
import app.device.data.RetryPolicy
import app.productlist.ProductSummary
import app.analytics.AnalyticsTracker
import app.config.SessionManager
import category2.Point
import app.favorite.CategoryRepository
import app.product.ProductDetail
import com.quamenix.data.product.entity.local.ProviderSwitch
import com.quamenix.data.store.entity.StoreAreaResult
import app.search.history.HistoryRepository
import search.suggest.SearchUseCaseFactory
import app.cms.layout.Order
import em.Sku
import em.SkuList
import em.SkuQuery
import em.ViewHistory
import iq.config.CatalogRemote
import app.category.key.Banner
import app.login2.RemoteConfig
import h8.NotificationRepository
import app.analytics.AccountManager
import app.analytics.AuthManager
import app.analytics.LoginState
import app.analytics.UserStore
import app.model.Coupon
import app.model.MemberCard
import app.model.MemberStatus
import app.model.Membership
import membership.DataUseCaseFactory
import app.cache.BannerRepository
import app.factory.SelectorFactory
import app.factory.SelectorModule
import app.coupon2.StoreUseCaseFactory
import app.search.model.Stock
import app.search.model.StockQuery
import app.environment.ConfigSource
import app.di2.AccountRemoteFactory
import app.di2.AccountServiceFactory
import app.di2.ApiEndpoints
import app.di2.BasketAuthServiceFactory
import app.di2.BasketCacheFactory
import app.di2.BasketRemoteFactory
import app.di2.BasketRepositoryFactory
import app.di2.BasketServiceFactory
import app.di2.BasketUseCaseFactory
import app.di2.BasketV2CacheFactory
import app.di2.BasketV2RemoteFactory
import app.di2.BasketV2ServiceFactory
import app.di2.CachedRepositoryFactory
import app.di2.CatalogCacheFactory
import app.di2.CatalogRemoteFactory
import app.di2.CatalogServiceFactory
import app.di2.ContentCacheFactory
import app.di2.ContentRemoteFactory
import app.di2.ContentServiceFactory
import app.di2.DataSourceFactory
import app.di2.HttpClientFactory
import app.di2.InteractorFactory
import app.di2.InterceptorFactory
import app.di2.IoSchedulerFactory
import app.di2.MainSchedulerFactory
import app.di2.ProductCacheFactory
import app.di2.ProductInteractorFactory
import app.factory.RepositoryFactory
import app.di2.RequestHeaderProvider
import app.di2.SettingsFactory
import app.di2.StoreAreaCacheFactory
import app.di2.StoreAreaRemoteFactory
import app.di2.StoreAreaServiceFactory
import app.di2.StoreBindingFactory
import app.di2.StoreCacheFactory
import app.di2.StoreRemoteFactory
import app.di2.StoreServiceFactory
import account.linkage.CouponRepository
import app.navigation.OrderRepository
import lp.Binding
import lp.InstanceBinding
import lp.Scoped
import app.orderstatus.ContentRepository
import app.orderstatus.LocalDataSource
import app.orderstatus.RemoteDataSource
import ng.MemberUseCaseFactory
import app.productlist3.Category
import app.productlist3.CategoryQuery
import okhttp3.OkHttpClient
import store.detail.StoreArea
import basket.BasketLocalStore
import basket.BasketRemote
import basket.BasketRepository
import basket.BasketV2Remote
import mirifen.AccountRepository
import session.startup.CatalogUseCaseFactory
import app.preferences.PreferenceStore
import app.preferences.SearchHistoryStore
import app.preferences.SettingsRepository
import app.provider.ServiceSwitchFactory
import app.stock.StoreFilter
import app.stock.StoreQuery
import app.product4.ProductRepository
import app.di3.ComponentFactory
import app.home.ScreenModule
import app.home.ScreenViewModelFactory
import app.orderstatus2.Record
import app.cms.AccountDataRepository
import app.favorite.FavoriteRepository
import app.catalogue.item.Member
import account.settings2.CouponDetail
import app.storelist.model.Review
import app.storemode.Ranking
import app.data.search.StoreListRepository
import app.payment.card.MappingFactory
import app.data.mapping.Database
import app.data.mapping.ErrorConverter
import app.data.mapping.MemoryCache
import app.data.mapping.NetworkStatus
import app.barcode.FavoriteViewModelFactory
import app.store2.StoreAreaDataSource
import app.store2.StoreLocalDataSource
import app.store2.StoreRepository
import barcode.reader.Recommendation
import app.product6.Basket
import app.product6.Product
import app.product6.ProductColor
import app.product6.ProductQuery
import app.product6.ProductRelation
import app.product6.ProductSize
import y7.SearchDataSource
import app.search3.ProductCache
import app.search3.ProductDetailModule
import app.search3.ProductListModule
import app.search3.ProductModule
import app.search3.ProductUseCaseFactory
import app.search3.ProductViewModelFactory
import app.remoteconfig2.Favorite

class AppComponent {
    /**
     * Every field from here down to memberUseCaseFactory is assigned by one of the two init
     * methods and stays null until that method runs.
     */
    @JvmField var contentRemoteProvider: Binding<RemoteDataSource>? = null
    @JvmField var contentLocalProvider: Binding<LocalDataSource>? = null
    @JvmField var contentRepositoryProvider: Binding<ContentRepository<Record>>? = null
    @JvmField var dataUseCaseFactory: DataUseCaseFactory? = null
    @JvmField var storeAreaRemoteFactory: StoreAreaRemoteFactory? = null
    @JvmField var storeAreaDataSourceProvider: Binding<StoreAreaDataSource>? = null
    @JvmField var storeAreaCacheProvider: Binding<MemoryCache<StoreQuery, StoreAreaResult>>? = null
    @JvmField var storeRepositoryProvider: Binding<StoreRepository<StoreQuery, StoreArea>>? = null
    @JvmField var storeUseCaseFactory: StoreUseCaseFactory? = null
    @JvmField var catalogRemoteProvider: Binding<CatalogRemote>? = null
    @JvmField var catalogUseCaseFactory: CatalogUseCaseFactory? = null
    @JvmField var screenViewModelFactory: ScreenViewModelFactory? = null
    @JvmField var loginStateFactory: ComponentFactory? = null
    @JvmField var analyticsSelectorFactory: SelectorFactory? = null
    @JvmField var productUseCaseFactory: ProductUseCaseFactory? = null
    @JvmField var productCacheProvider: Binding<ProductCache>? = null
    @JvmField var productMappingFactory: MappingFactory? = null
    @JvmField var searchUseCaseFactory: SearchUseCaseFactory? = null
    @JvmField var searchInteractorFactory: InteractorFactory? = null
    @JvmField var productViewModelFactory: ProductViewModelFactory? = null
    @JvmField var productInteractorFactory: ProductInteractorFactory? = null
    @JvmField var favoriteViewModelFactory: FavoriteViewModelFactory? = null
    @JvmField var configServiceFactory: ServiceSwitchFactory? = null
    @JvmField var basketServiceProvider: Binding<BasketRemote.Service>? = null
    @JvmField var basketRemoteProvider: Binding<BasketRemote>? = null
    @JvmField var basketRepositoryProvider: Binding<BasketRepository<Basket>>? = null
    @JvmField var basketV2RemoteProvider: Binding<BasketV2Remote>? = null
    @JvmField var combinedBasketRepositoryProvider: Binding<BasketRepository<Basket>>? = null
    @JvmField var basketUseCaseFactory: BasketUseCaseFactory? = null
    @JvmField var storeBindingFactory: StoreBindingFactory? = null
    @JvmField var accountRepositoryProvider: Binding<AccountRepository>? = null
    @JvmField var memberUseCaseFactory: MemberUseCaseFactory? = null
    @JvmField var coreModule: CoreModule? = null
    @JvmField var dataModule: DataModule? = null
    /**
     * applicationBinding and the fields after dataModule are read by the init methods but assigned
     * by neither. Kotlin passes each field's value at call time, so a field that is still null
     * when its reader runs hands null to the constructor, and assigning it later does not update
     * what was passed.
     */
    @JvmField var applicationBinding: InstanceBinding? = null
    @JvmField var searchHistoryStoreProvider: Binding<SearchHistoryStore>? = null
    @JvmField var analyticsTrackerProvider: Binding<AnalyticsTracker>? = null
    @JvmField var accountManagerProvider: Binding<AccountManager>? = null
    @JvmField var loginStateProvider: Binding<LoginState>? = null
    @JvmField var sessionManagerProvider: Binding<SessionManager>? = null
    @JvmField var apiEndpointsProvider: Binding<ApiEndpoints>? = null
    @JvmField var preferenceStoreProvider: Binding<PreferenceStore>? = null
    @JvmField var configSourceProvider: Binding<ConfigSource>? = null
    @JvmField var searchDataSourceProvider: Binding<SearchDataSource>? = null
    @JvmField var databaseProvider: Binding<Database>? = null
    @JvmField var errorConverterProvider: Binding<ErrorConverter>? = null
    @JvmField var basketLocalStoreProvider: Binding<BasketLocalStore>? = null
    @JvmField var storeLocalDataSourceProvider: Binding<StoreLocalDataSource>? = null
    @JvmField var memberRepositoryProvider: Binding<MemberRepository>? = null
    @JvmField var httpClientProvider: Binding<OkHttpClient>? = null
    @JvmField var converterSwitch: ProviderSwitch? = null
    @JvmField var networkStatusProvider: Binding<NetworkStatus>? = null
    @JvmField var secondaryHttpClientProvider: Binding<OkHttpClient>? = null
    @JvmField var converterFactory: ComponentFactory? = null
    @JvmField var retryPolicyProvider: Binding<RetryPolicy>? = null
    @JvmField var favoriteRepositoryProvider: Binding<FavoriteRepository<Favorite>>? = null
    @JvmField var storeHttpClientProvider: Binding<OkHttpClient>? = null
    @JvmField var couponRepositoryProvider: Binding<CouponRepository<Coupon, CouponDetail>>? = null
    @JvmField var settingsRepositoryProvider: Binding<SettingsRepository>? = null
    @JvmField var remoteConfigProvider: Binding<RemoteConfig>? = null
    @JvmField var authManagerProvider: Binding<AuthManager>? = null
    @JvmField var userStoreProvider: Binding<UserStore>? = null
    @JvmField var storeListRepositoryProvider: Binding<StoreListRepository<ProductSummary, Stock, StockQuery, StoreFilter>>? = null
    @JvmField var clientServiceFactory: ServiceSwitchFactory? = null
    @JvmField var requestHeaderProvider: RequestHeaderProvider? = null
    @JvmField var catalogProviderSwitch: ProviderSwitch? = null
    @JvmField var productRepositoryProvider: Binding<ProductRepository<Product, ProductDetail, Review, SkuList, Sku, SkuQuery, ProductQuery, ProductSummary, Recommendation, Ranking, ProductRelation, ProductColor, ProductSize>>? = null
    @JvmField var historyRepositoryProvider: Binding<HistoryRepository<ViewHistory>>? = null
    @JvmField var accountDataRepositoryProvider: Binding<AccountDataRepository<Member, MemberCard, Point, Membership, MemberStatus>>? = null
    @JvmField var categoryRepositoryProvider: Binding<CategoryRepository<Category, CategoryQuery>>? = null
    @JvmField var bannerRepositoryProvider: Binding<BannerRepository<Banner>>? = null
    @JvmField var orderRepositoryProvider: Binding<OrderRepository<Order>>? = null
    @JvmField var screenModule: ScreenModule? = null
    @JvmField var selectorModule: SelectorModule? = null
    @JvmField var productModule: ProductModule? = null
    @JvmField var productListModule: ProductListModule? = null
    @JvmField var productDetailModule: ProductDetailModule? = null
    @JvmField var notificationRepositoryProvider: Binding<NotificationRepository>? = null

    // Wires the content, store area, catalog and screen bindings; the trailing ints select the switched binding.
    fun initializeStoreProviders() {
        // Both init methods read the same Holder.INSTANCE objects, so the scheduler pair is shared
        // by every factory built here.
        val ioScheduler = IoSchedulerFactory.Holder.INSTANCE
        val mainScheduler = MainSchedulerFactory.Holder.INSTANCE
        // The member use case is built before anything else here and uses only input fields, so it
        // can be passed to screenViewModelFactory below and, through the field, to the product
        // factories in initializeProductProviders.
        memberUseCaseFactory = MemberUseCaseFactory(ioScheduler, mainScheduler, sessionManagerProvider, categoryRepositoryProvider, notificationRepositoryProvider, settingsRepositoryProvider, userStoreProvider, 2)
        // The content service uses httpClientProvider with converterSwitch, the same pair the
        // store area and basket services use. The store, catalog, basket V2 and account services
        // instead pair a different client with converterFactory.
        val contentService = Scoped.cached(ContentServiceFactory(apiEndpointsProvider, httpClientProvider, converterSwitch))
        contentRemoteProvider = Scoped.cached(ContentRemoteFactory(contentService, errorConverterProvider, networkStatusProvider))
        contentLocalProvider = Scoped.cached(ComponentFactory(databaseProvider, 6))
        val contentCache = Scoped.cached(ContentCacheFactory.Holder.INSTANCE)
        // The repository reads contentRemoteProvider and contentLocalProvider from the lines just
        // above, so those two assignments must come first or the factory would receive nulls.
        val contentRepository = Scoped.cached(RepositoryFactory(contentRemoteProvider, contentLocalProvider, retryPolicyProvider, contentCache, 1))
        contentRepositoryProvider = contentRepository
        // Unlike most bindings here, this switch is not wrapped in Scoped.cached and is passed
        // only to dataUseCaseFactory.
        val applicationSwitch = ProviderSwitch(applicationBinding, 3)
        // The content repository reaches the data use case through the local val rather than the
        // field. Both hold the same cached object.
        dataUseCaseFactory = DataUseCaseFactory(sessionManagerProvider, couponRepositoryProvider, preferenceStoreProvider, categoryRepositoryProvider, memberRepositoryProvider, contentRepository, applicationSwitch, analyticsTrackerProvider, remoteConfigProvider, favoriteRepositoryProvider)
        val storeAreaService = Scoped.cached(StoreAreaServiceFactory(apiEndpointsProvider, httpClientProvider, converterSwitch))
        // The store area remote factory is kept as a plain field, not a Scoped.cached binding, and
        // is passed straight into the data source below.
        storeAreaRemoteFactory = StoreAreaRemoteFactory(storeAreaService, errorConverterProvider, networkStatusProvider)
        val storeService = Scoped.cached(StoreServiceFactory(apiEndpointsProvider, storeHttpClientProvider, converterFactory))
        // The store remote gets an error converter but no network status, unlike the other remote
        // factories in this class, and it stays a local.
        val storeRemote = StoreRemoteFactory(storeService, errorConverterProvider)
        // The data source combines the store area remote and the store remote with the analytics
        // tracker, so both remotes must be created before this line.
        storeAreaDataSourceProvider = Scoped.cached(DataSourceFactory(analyticsTrackerProvider, storeAreaRemoteFactory, storeRemote, 5))
        storeAreaCacheProvider = Scoped.cached(StoreAreaCacheFactory.Holder.INSTANCE)
        val storeCache = Scoped.cached(StoreCacheFactory.Holder.INSTANCE)
        // The repository reads the data source and the area cache from the fields assigned just
        // above. It also needs storeLocalDataSourceProvider as an input. This StoreBindingFactory
        // call takes a different argument list from the one that fills storeBindingFactory in
        // initializeProductProviders.
        val storeRepository = Scoped.cached(StoreBindingFactory(storeAreaDataSourceProvider, storeLocalDataSourceProvider, storeAreaCacheProvider, storeCache, retryPolicyProvider, 0))
        storeRepositoryProvider = storeRepository
        // The store use case takes the cached store repository and storeListRepositoryProvider. It
        // is later read back from the field by the product factories, so this assignment must
        // precede initializeProductProviders.
        storeUseCaseFactory = StoreUseCaseFactory(ioScheduler, mainScheduler, sessionManagerProvider, storeListRepositoryProvider, storeRepository, analyticsTrackerProvider, 1)
        val catalogService = Scoped.cached(CatalogServiceFactory(apiEndpointsProvider, storeHttpClientProvider, converterFactory))
        catalogRemoteProvider = Scoped.cached(CatalogRemoteFactory(catalogService, errorConverterProvider, networkStatusProvider))
        val catalogCache = Scoped.cached(CatalogCacheFactory.Holder.INSTANCE)
        // The catalog repository is built by CachedRepositoryFactory, which basket V2 also uses.
        // Its first argument comes from catalogProviderSwitch, an input field rather than one
        // built here.
        val catalogRepository = Scoped.cached(CachedRepositoryFactory(catalogProviderSwitch, catalogRemoteProvider, catalogCache, retryPolicyProvider, 3))
        val catalogUseCase = CatalogUseCaseFactory(ioScheduler, mainScheduler, sessionManagerProvider, catalogRepository, settingsRepositoryProvider, 1)
        catalogUseCaseFactory = catalogUseCase
        val analyticsTracker = analyticsTrackerProvider
        val loginState = loginStateProvider
        // The screen view model factory gathers the four use case factories built above, so it has
        // to stay after all of them. It also receives the screen and product module fields as
        // inputs.
        screenViewModelFactory = ScreenViewModelFactory(applicationBinding, screenModule, productModule, productListModule, productDetailModule, memberUseCaseFactory, dataUseCaseFactory, accountManagerProvider, analyticsTracker, loginState, authManagerProvider, storeUseCaseFactory, catalogUseCase)
        // ComponentFactory is reused here with only the login state binding, unlike the content
        // local source above, which wraps the database.
        loginStateFactory = ComponentFactory(loginState, 16)
        // SelectorFactory is called here with the tracker and again at the end of
        // initializeProductProviders with the account remote, so its arguments differ by call
        // site.
        analyticsSelectorFactory = SelectorFactory(analyticsTracker, 15)
    }

    // Wires the product, search, basket and account bindings.
    fun initializeProductProviders() {
        val ioScheduler = IoSchedulerFactory.Holder.INSTANCE
        val mainScheduler = MainSchedulerFactory.Holder.INSTANCE
        // Unlike the other use case factories, the product use case takes no schedulers, only the
        // session manager, repository bindings, selectorModule and settings.
        productUseCaseFactory = ProductUseCaseFactory(sessionManagerProvider, storeListRepositoryProvider, historyRepositoryProvider, categoryRepositoryProvider, productRepositoryProvider, bannerRepositoryProvider, favoriteRepositoryProvider, selectorModule, userStoreProvider, accountDataRepositoryProvider, orderRepositoryProvider, settingsRepositoryProvider)
        // One cached product cache is passed to the mapping factory and to all three view model or
        // interactor factories below, so they share it.
        val productCache = Scoped.cached(ProductCacheFactory.Holder.INSTANCE)
        productCacheProvider = productCache
        val productUseCase = productUseCaseFactory
        val analyticsTracker = analyticsTrackerProvider
        // The mapping factory reads productUseCaseFactory through a local copy. That copy is taken
        // after the assignment above, so it is never the stale null.
        productMappingFactory = MappingFactory(productUseCase, analyticsTracker, productCache, 9)
        val searchUseCase = SearchUseCaseFactory(sessionManagerProvider, productRepositoryProvider, historyRepositoryProvider, favoriteRepositoryProvider, searchHistoryStoreProvider, searchDataSourceProvider, orderRepositoryProvider, settingsRepositoryProvider)
        searchUseCaseFactory = searchUseCase
        val loginState = loginStateProvider
        // This constructor takes the main scheduler before the IO one, the reverse of the use case
        // factories in this class. Swapping them would compile if the parameter types match but
        // would change the threads used.
        searchInteractorFactory = InteractorFactory(searchUseCase, loginState, mainScheduler, ioScheduler, 1)
        // Both values are read from fields that only initializeStoreProviders assigns. If that
        // method has not run yet, null is passed to the three factories below.
        val storeUseCase = storeUseCaseFactory
        val memberUseCase = memberUseCaseFactory
        val accountManager = accountManagerProvider
        val authManager = authManagerProvider
        // The settings object is a shared Holder instance. It is passed to the three factories
        // below as their last object argument.
        val settings = SettingsFactory.Holder.INSTANCE
        productViewModelFactory = ProductViewModelFactory(productUseCase, storeUseCase, memberUseCase, productCache, accountManager, loginState, authManager, analyticsTracker, mainScheduler, ioScheduler, settings, 0)
        // The interactor factory takes the same dependencies as the view model factories beside
        // it, plus userStoreProvider between the login state and the auth manager.
        productInteractorFactory = ProductInteractorFactory(productUseCase, storeUseCase, memberUseCase, productCache, accountManager, loginState, userStoreProvider, authManager, analyticsTracker, mainScheduler, ioScheduler, settings, 1)
        favoriteViewModelFactory = FavoriteViewModelFactory(productUseCase, storeUseCase, memberUseCase, productCache, accountManager, loginState, authManager, analyticsTracker, mainScheduler, ioScheduler, settings, 1)
        // The config service factory is stored in a field and then passed into
        // basketUseCaseFactory below, so it must be assigned before that call.
        configServiceFactory = ServiceSwitchFactory(configSourceProvider, errorConverterProvider, 10)
        // The plain basket service uses the shared HTTP client directly, while the authenticated
        // service below gets its own client.
        basketServiceProvider = Scoped.cached(BasketServiceFactory(apiEndpointsProvider, httpClientProvider, converterSwitch))
        val interceptor = InterceptorFactory.Holder.INSTANCE
        // The authenticated basket client is derived from httpClientProvider plus the interceptor,
        // clientServiceFactory and requestHeaderProvider. It is used only by the authenticated
        // basket service.
        val basketHttpClient = Scoped.cached(HttpClientFactory(httpClientProvider, interceptor, clientServiceFactory, requestHeaderProvider, 1))
        val basketAuthService = Scoped.cached(BasketAuthServiceFactory(apiEndpointsProvider, basketHttpClient, converterSwitch))
        // The basket remote takes both the plain and the authenticated service, so both must exist
        // before it is built.
        basketRemoteProvider = Scoped.cached(BasketRemoteFactory(basketServiceProvider, basketAuthService, errorConverterProvider, networkStatusProvider))
        val basketCache = Scoped.cached(BasketCacheFactory.Holder.INSTANCE)
        // The first basket repository pairs the basket remote with the local store, the retry
        // policy and its own cache.
        basketRepositoryProvider = Scoped.cached(BasketRepositoryFactory(basketRemoteProvider, basketLocalStoreProvider, retryPolicyProvider, basketCache, 0))
        val basketV2Service = Scoped.cached(BasketV2ServiceFactory(apiEndpointsProvider, secondaryHttpClientProvider, converterFactory))
        basketV2RemoteProvider = Scoped.cached(BasketV2RemoteFactory(basketV2Service, errorConverterProvider, networkStatusProvider))
        val basketV2Cache = Scoped.cached(BasketV2CacheFactory.Holder.INSTANCE)
        // Basket V2 gets its own service, client, remote and cache. It shares
        // basketLocalStoreProvider and the retry policy with the first basket repository.
        val basketV2Repository = Scoped.cached(CachedRepositoryFactory(basketV2RemoteProvider, basketLocalStoreProvider, retryPolicyProvider, basketV2Cache, 0))
        // Both basket repositories plus the tracker are combined here. Only this combined binding,
        // not basketRepositoryProvider, reaches the basket use case.
        val combinedBasketRepository = Scoped.cached(MappingFactory(analyticsTrackerProvider, basketRepositoryProvider, basketV2Repository, 2))
        combinedBasketRepositoryProvider = combinedBasketRepository
        val sessionManager = sessionManagerProvider
        val settingsRepository = settingsRepositoryProvider
        // The basket use case receives the combined repository and the configServiceFactory field
        // set above, so it must follow both.
        basketUseCaseFactory = BasketUseCaseFactory(ioScheduler, mainScheduler, sessionManager, configServiceFactory, settingsRepository, preferenceStoreProvider, combinedBasketRepository, productRepositoryProvider, 1)
        // This reads storeRepositoryProvider from initializeStoreProviders. If that method has not
        // run, the factory receives null.
        storeBindingFactory = StoreBindingFactory(ioScheduler, mainScheduler, sessionManager, storeRepositoryProvider, settingsRepository, 1)
        // The account service and remote are kept as locals, so only the repository binding built
        // from them is exposed through a field.
        val accountService = Scoped.cached(AccountServiceFactory(apiEndpointsProvider, secondaryHttpClientProvider, converterFactory))
        val accountRemote = Scoped.cached(AccountRemoteFactory(accountService, errorConverterProvider, networkStatusProvider))
        accountRepositoryProvider = Scoped.cached(SelectorFactory(accountRemote, 3))
    }
}
