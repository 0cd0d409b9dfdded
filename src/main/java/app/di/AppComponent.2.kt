/*
 * Builds the object graph in three setup passes, each reading lateinit fields that are already
 * assigned, building factories and providers from them, and storing some results back into fields
 * while others stay local and feed only later constructors in the same pass. Inputs such as
 * dataManagerProvider, sessionStateProvider, settingsStoreProvider and the tracker providers are
 * read but never assigned here, so they must be set before any pass runs; otherwise Kotlin throws
 * UninitializedPropertyAccessException on the first read. The passes depend on each other.
 * initializeCatalogBindings reads productDetailFactory and configSource, which
 * initializeProductBindings sets. initializeGatewayBindings reads configSource plus
 * requestUseCaseFactory and productFilteredUseCaseFactory, which initializeCatalogBindings sets,
 * so the required order is product, catalog, gateway.
 */
package di

import accountsession.AccountSessionFactory
import accountsession.AccountStateFactory
import analytics.EventTracker
import analytics.ProductTracker
import analytics.ScreenTracker
import apiclient.ApiClientConfig
import appstate.DataManager
import appstate.SessionState
import bannerrepo.BannerRepository
import barcode.reader.BarcodeReaderBusinessModel
import bindings.ApiConfig
import bindings.ClientDataSourceFactory
import bindings.ClockFactory
import bindings.CombinedUseCaseFactory
import bindings.ComposedUseCaseFactory
import bindings.DataSourceFactory
import bindings.DefaultsFactory
import bindings.ExternalApiFactory
import bindings.FilteredUseCaseFactory
import bindings.GatewayApiFactory
import bindings.GatewayRetrofitFactory
import bindings.GroupedUseCaseFactory
import bindings.InteractorFactory
import app.di2.IoSchedulerFactory
import bindings.LinkedUseCaseFactory
import bindings.LocaleFactory
import app.di2.MainThreadSchedulerFactory
import bindings.MergedUseCaseFactory
import bindings.ObservedUseCaseFactory
import bindings.OperationFactory
import bindings.PairedUseCaseFactory
import bindings.ProductCacheFactory
import bindings.RemoteDataSourceFactory
import bindings.RepositoryUseCaseFactory
import bindings.RequestUseCaseFactory
import bindings.ScheduledUseCaseFactory
import bindings.ServiceApiFactory
import bindings.ServiceRetrofitFactory
import bindings.SessionUseCaseFactory
import bindings.SharedStateFactory
import bindings.StoreCacheFactory
import cachekey.CacheKey
import cacherepo.CacheRepository
import cart.CartBusinessModel
import cartfeature.CartSwitchFactory
import cartquery.CartQuery
import cartquery.CartResult
import app.login.CartRepository
import catalogfeature.CatalogUseCaseFactory
import category2.CategoryBusinessModel
import app.category.key.ProductCategoryKey
import categoryrepo.CategoryRepository
import com.quamenix.data.product.entity.local.ProviderSwitch
import config.ConfigSource
import dataconfig.CacheConfig
import dataconfig.LocalDataSource
import dataconfig.RemoteDataConfig
import app.productlist3.FavoriteAllBusinessModel
import app.productlist3.ProductEntry
import app.favorite.FavoriteRepository
import app.remoteconfig.RemoteConfigSource
import filter.FilterBusinessModel
import filter.FilterResult
import filter.FilterState
import filter.OrderSummaries
import filterrepo.FilterRepository
import gatewayapi.GatewayApi
import app.bratavio.support.GarmentSupportApi
import homefeature.HomeSwitchFactory
import homefeature.HomeUseCaseFactory
import imaging.ImageLoader
import app.message.MessageService
import inject.ContextHolder
import inject.ProviderSource
import inject.Providers
import listing.ListingQuery
import listingresult.ListingResult
import app.model.MemberBannerBusinessModel
import app.model.MemberBusinessModel
import member.MemberProfile
import member.MemberStatus
import memberfeature.MemberSwitchFactory
import memberquery.MemberQuery
import memberrepo.MemberRepository
import membership.MembershipViewModelFactory
import app.search3.ScreenFactoryProvider
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.UserAgent
import okhttp3.OkHttpClient
import pagedrepo.PagedRepository
import preference.AppPreferences
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.preferences.SettingsStore
import pricing.PriceBusinessModel
import productdetail.ProductDetailSwitchFactory
import productfeature.ProductSwitchFactory
import app.product6.BasketOrderDetailBusinessModel
import app.product6.CollectionProductBusinessModel
import app.product6.GarmentSupportBusinessModel
import app.product6.HomeStylingListBusinessModel
import app.product6.NextProductBusinessModel
import app.product6.PdpBannerBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductPickupBusinessModel
import app.product6.ProductStyleBookBusinessModel
import app.product6.ProductRenleRiaBusinessModel
import app.product6.ProductStylingBusinessModel
import productrepo.ProductRepository
import productrepo.StylingListRepository
import productrepo.StylingRepository
import productscreen.ProductViewModelFactory
import productscreen.ScreenStateFactory
import productsearch.ProductQuery
import productsearch.ProductQueryResult
import rating.RatingBusinessModel
import recommendation.RecommendationFactory
import review.ReviewBusinessModel
import app.review.ReviewRepository
import search.SearchRepository
import settingsfeature.SettingsSwitchFactory
import settingsfeature.SettingsViewModelFactory
import singlerepo.SingleRepository
import stock.StockBusinessModel
import store.StoreBusinessModel
import storefeature.StoreSwitchFactory
import storefeature.StoreViewModelFactory
import app.stock.StoreListBusinessModel
import app.storemode.StoreModeBusinessModel
import storerepo.StoreRepository
import styling.StylingUseCaseFactory
import stylingfeature.StylingBookUseCaseFactory
import switching.ServiceSwitchFactory
import switching.UseCaseSwitchFactory
import thirdparty.ExternalService
import tracking.TrackingClient
import userstate.UserStateFactory

/**
 * Wires the providers and factories of the dependency graph.
 */
class AppComponent {
    /**
     * Only read, by the search use case at the end of initializeProductBindings, so it must be
     * assigned before that pass runs.
     */
    lateinit var productSearchSource: ProviderSource<SearchRepository<ProductQuery, ProductQueryResult>>
    lateinit var storeViewModelFactory: StoreViewModelFactory
    lateinit var homeServiceSwitchFactory: ServiceSwitchFactory
    lateinit var ratingRepositoryProvider: ProviderSource<SingleRepository<RatingBusinessModel>>
    lateinit var stylingListRepositoryProvider: ProviderSource<StylingListRepository<ProductStylingBusinessModel>>
    lateinit var linkedUseCaseFactory: LinkedUseCaseFactory
    lateinit var userStateFactory: UserStateFactory
    lateinit var screenStateFactory: ScreenStateFactory
    lateinit var externalApiProvider: ProviderSource<ExternalService.Api>
    lateinit var productLinkedUseCaseFactory: LinkedUseCaseFactory
    lateinit var scheduledUseCaseFactory: ScheduledUseCaseFactory
    /**
     * Only read: initializeProductBindings passes it to ProductViewModelFactory, HomeSwitchFactory
     * and FilteredUseCaseFactory, so all three get the same instance.
     */
    lateinit var sessionUseCaseFactory: SessionUseCaseFactory
    lateinit var accountStateFactory: AccountStateFactory
    lateinit var accountSessionFactory: AccountSessionFactory
    lateinit var screenFactoryProvider: ScreenFactoryProvider
    /**
     * Read by the garment use case in initializeProductBindings and by the styling book use case
     * in initializeCatalogBindings, so it must be set before the first of those passes.
     */
    lateinit var bratavioStateProvider: ProviderSource<GarmentSupportApi<GarmentSupportBusinessModel>>
    /**
     * Set in initializeProductBindings to the same object handed to ProductViewModelFactory there.
     * initializeCatalogBindings then reads it for both catalogMergedUseCaseFactory and
     * catalogScreenFactoryProvider, which is why the product pass must run first.
     */
    lateinit var productDetailFactory: ProductDetailSwitchFactory
    lateinit var productViewModelFactory: ProductViewModelFactory
    lateinit var stylingDetailFactory: ProductDetailSwitchFactory
    lateinit var pairedUseCaseFactory: PairedUseCaseFactory
    lateinit var stylingStoreFactory: StoreSwitchFactory
    lateinit var stylingObservedUseCaseFactory: ObservedUseCaseFactory
    lateinit var homeSwitchFactory: HomeSwitchFactory
    lateinit var groupedUseCaseFactory: GroupedUseCaseFactory
    lateinit var filteredUseCaseFactory: FilteredUseCaseFactory
    lateinit var settingsSwitchFactory: SettingsSwitchFactory
    lateinit var cartSwitchFactory: CartSwitchFactory
    /**
     * Written by initializeProductBindings. It is read by configViewModelFactory in the catalog
     * pass and by configObservedUseCaseFactory in the gateway pass, so both of those passes depend
     * on the product pass.
     */
    lateinit var configSource: ConfigSource
    lateinit var memberSwitchFactory: MemberSwitchFactory
    lateinit var membershipViewModelFactory: MembershipViewModelFactory
    /**
     * Wraps the cache use case built in initializeProductBindings; it is a different object from
     * providerSwitch, which the network factories share.
     */
    lateinit var cacheProviderSwitch: ProviderSwitch
    lateinit var searchUseCaseSwitchFactory: UseCaseSwitchFactory
    lateinit var bannerRepositoryProvider: ProviderSource<BannerRepository<PdpBannerBusinessModel>>
    lateinit var productScreenSwitchFactory: ProductSwitchFactory
    lateinit var screenAccountSessionFactory: AccountSessionFactory
    /**
     * Only read, and only by settingsSwitchFactory. It is not the productRepositoryUseCase local
     * that initializeProductBindings builds for groupedUseCaseFactory.
     */
    lateinit var repositoryUseCaseFactory: RepositoryUseCaseFactory
    lateinit var productSwitchFactory: ProductSwitchFactory
    lateinit var reviewInteractorFactory: InteractorFactory
    lateinit var reviewStoreFactory: StoreSwitchFactory
    lateinit var ratingInteractorFactory: InteractorFactory
    lateinit var configViewModelFactory: StoreViewModelFactory
    lateinit var catalogUseCaseFactory: CatalogUseCaseFactory
    lateinit var stylingBookUseCaseFactory: StylingBookUseCaseFactory
    lateinit var catalogMergedUseCaseFactory: MergedUseCaseFactory
    /**
     * Assigned in initializeCatalogBindings before the service data source reads it in the same
     * pass; moving that read above the assignment would throw on the first run.
     */
    lateinit var serviceApiProvider: ProviderSource<ServiceApi>
    lateinit var serviceObservedUseCaseFactory: ObservedUseCaseFactory
    lateinit var catalogScreenFactoryProvider: ScreenFactoryProvider
    lateinit var combinedDetailFactory: ProductDetailSwitchFactory
    /**
     * Set at the end of initializeCatalogBindings and read by the first statement of
     * initializeGatewayBindings, together with productFilteredUseCaseFactory.
     */
    lateinit var requestUseCaseFactory: RequestUseCaseFactory
    lateinit var productFilteredUseCaseFactory: FilteredUseCaseFactory
    lateinit var requestCartSwitchFactory: CartSwitchFactory
    lateinit var operationFactory: OperationFactory
    lateinit var settingsViewModelFactory: SettingsViewModelFactory
    lateinit var gatewayApiProvider: ProviderSource<GatewayApi>
    lateinit var gatewayDetailFactory: ProductDetailSwitchFactory
    lateinit var preferenceViewModelFactory: SettingsViewModelFactory
    lateinit var configObservedUseCaseFactory: ObservedUseCaseFactory
    lateinit var storeUseCaseSwitchFactory: UseCaseSwitchFactory
    /**
     * Only read, by ProductViewModelFactory and the first MemberSwitchFactory. It is never
     * replaced by configSource, which is the ConfigSource this class builds itself.
     */
    lateinit var appConfigSource: ConfigSource
    lateinit var composedViewModelFactory: SettingsViewModelFactory
    lateinit var parentComponent: ParentComponent
    lateinit var childComponent: ChildComponent
    lateinit var retainedComponent: RetainedComponent
    lateinit var appContext: ContextHolder
    lateinit var eventTrackerProvider: ProviderSource<EventTracker>
    lateinit var sessionStateProvider: ProviderSource<SessionState>
    lateinit var appPreferencesProvider: ProviderSource<AppPreferences>
    lateinit var settingsStoreProvider: ProviderSource<SettingsStore>
    lateinit var dataManagerProvider: ProviderSource<DataManager>
    lateinit var apiConfigProvider: ProviderSource<ApiConfig>
    lateinit var productTrackerProvider: ProviderSource<ProductTracker>
    lateinit var apiClientConfigProvider: ProviderSource<ApiClientConfig>
    lateinit var trackingClientProvider: ProviderSource<TrackingClient>
    lateinit var apiErrorMapperProvider: ProviderSource<ApiErrorMapper>
    lateinit var remoteDataConfigProvider: ProviderSource<RemoteDataConfig>
    lateinit var cacheConfigProvider: ProviderSource<CacheConfig>
    lateinit var userAgentProvider: ProviderSource<UserAgent>
    lateinit var serviceHttpClientProvider: ProviderSource<OkHttpClient>
    /**
     * Only read. The same instance is shared by the service Retrofit factory, the tracking client
     * data source and the external API factory.
     */
    lateinit var providerSwitch: ProviderSwitch
    lateinit var regionConfigProvider: ProviderSource<RegionConfig>
    lateinit var gatewayHttpClientProvider: ProviderSource<OkHttpClient>
    /**
     * Only read, by the gateway Retrofit factory, which takes it where the service and external
     * factories take providerSwitch.
     */
    lateinit var gatewayServiceSwitchFactory: ServiceSwitchFactory
    lateinit var localDataSourceProvider: ProviderSource<LocalDataSource>
    lateinit var storeRepositoryProvider: ProviderSource<StoreRepository<StoreBusinessModel>>
    lateinit var externalHttpClientProvider: ProviderSource<OkHttpClient>
    lateinit var pagedListingRepositoryProvider: ProviderSource<PagedRepository<ListingQuery, Int, ListingResult>>
    lateinit var cacheRepositoryProvider: ProviderSource<CacheRepository<MemberBannerBusinessModel, CacheKey>>
    lateinit var screenTrackerProvider: ProviderSource<ScreenTracker>
    lateinit var imageLoaderProvider: ProviderSource<ImageLoader>
    lateinit var reviewRepositoryProvider: ProviderSource<ReviewRepository<ReviewBusinessModel>>
    lateinit var settingsSourceProvider: ProviderSource<SettingsSource>
    lateinit var appPreferencesRxProvider: ProviderSource<AppPreferencesRx>
    /**
     * Only read, by MembershipViewModelFactory. It is separate from catalogMergedUseCaseFactory,
     * which the catalog pass builds.
     */
    lateinit var mergedUseCaseFactory: MergedUseCaseFactory
    lateinit var cartRepositoryProvider: ProviderSource<CartRepository<CartBusinessModel, CartQuery, CartResult, StoreListBusinessModel>>
    lateinit var remoteConfigSourceProvider: ProviderSource<RemoteConfigSource>
    lateinit var productRepositoryProvider: ProviderSource<ProductRepository<ProductBusinessModel, PriceBusinessModel, StockBusinessModel, FilterState, OrderSummaries, FilterResult, ProductPickupBusinessModel, CartBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, ProductStyleBookBusinessModel, ProductRenleRiaBusinessModel, CollectionProductBusinessModel>>
    lateinit var filterRepositoryProvider: ProviderSource<FilterRepository<FilterBusinessModel>>
    lateinit var memberRepositoryProvider: ProviderSource<MemberRepository<MemberQuery, MemberBusinessModel, CategoryBusinessModel, MemberStatus, MemberProfile>>
    lateinit var favoriteRepositoryProvider: ProviderSource<FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>>
    lateinit var categoryRepositoryProvider: ProviderSource<CategoryRepository<ProductCategoryKey>>
    lateinit var stylingRepositoryProvider: ProviderSource<StylingRepository<HomeStylingListBusinessModel, NextProductBusinessModel, BasketOrderDetailBusinessModel>>
    /**
     * Only read, by reviewInteractorFactory in initializeCatalogBindings.
     */
    lateinit var recommendationFactory: RecommendationFactory
    lateinit var messageServiceProvider: ProviderSource<MessageService>

    /**
     * Must run first of the three passes, because it assigns productDetailFactory and
     * configSource, which the later passes read. The io and main-thread scheduler holder instances
     * are read once here and reused by every factory in this pass that takes a scheduler.
     */
    fun initializeProductBindings() {
        val ioScheduler = IoSchedulerFactory.InstanceHolder.INSTANCE
        val mainScheduler = MainThreadSchedulerFactory.InstanceHolder.INSTANCE
        // Kept as a local and used only by ProductViewModelFactory below, so no field exposes this
        // composed use case.
        val garmentUseCase = ComposedUseCaseFactory(
            ioScheduler, mainScheduler, dataManagerProvider, bratavioStateProvider,
            sessionStateProvider, screenTrackerProvider, 5
        )
        // One instance serves as both the productDetailFactory field and the
        // ProductViewModelFactory argument, so later passes and the view model factory share it
        // rather than holding separately built copies.
        val productDetail = ProductDetailSwitchFactory(apiClientConfigProvider, apiErrorMapperProvider, 3)
        productDetailFactory = productDetail
        productViewModelFactory = ProductViewModelFactory(
            appContext, screenStateFactory, productLinkedUseCaseFactory, scheduledUseCaseFactory,
            sessionUseCaseFactory, userStateFactory, appConfigSource, accountSessionFactory,
            accountStateFactory, garmentUseCase, appPreferencesProvider, settingsStoreProvider,
            remoteConfigSourceProvider, settingsSourceProvider, sessionStateProvider, productDetail,
            screenFactoryProvider, apiClientConfigProvider, apiErrorMapperProvider, eventTrackerProvider
        )
        // This single styling use case feeds the next four factories, so the detail, paired, store
        // and observed factories all share its data manager and both styling repository providers.
        val stylingUseCase = StylingUseCaseFactory(dataManagerProvider, stylingRepositoryProvider, stylingListRepositoryProvider)
        stylingDetailFactory = ProductDetailSwitchFactory(stylingUseCase, sessionStateProvider, 9)
        pairedUseCaseFactory = PairedUseCaseFactory(stylingUseCase, sessionStateProvider, 9)
        stylingStoreFactory = StoreSwitchFactory(stylingUseCase, sessionStateProvider, mainScheduler, 10)
        stylingObservedUseCaseFactory = ObservedUseCaseFactory(stylingUseCase, sessionStateProvider, mainScheduler, settingsStoreProvider, 7)
        // The SharedStateFactory holder instance is wrapped with Providers.scoped and passed only
        // to HomeSwitchFactory, together with the ClockFactory holder instance.
        val sharedState = Providers.scoped(SharedStateFactory.InstanceHolder.INSTANCE)
        homeSwitchFactory = HomeSwitchFactory(
            sessionUseCaseFactory, userStateFactory, screenStateFactory, accountSessionFactory, sharedState,
            appPreferencesProvider, settingsStoreProvider, sessionStateProvider,
            ClockFactory.InstanceHolder.INSTANCE, mainScheduler, ioScheduler, 1
        )
        // Built from productRepositoryProvider and used only by groupedUseCaseFactory;
        // settingsSwitchFactory instead takes the repositoryUseCaseFactory field.
        val productRepositoryUseCase = RepositoryUseCaseFactory(
            ioScheduler, mainScheduler, dataManagerProvider, productRepositoryProvider, screenTrackerProvider, 2
        )
        groupedUseCaseFactory = GroupedUseCaseFactory(productRepositoryUseCase, settingsStoreProvider, mainScheduler, ioScheduler, 9)
        filteredUseCaseFactory = FilteredUseCaseFactory(sessionUseCaseFactory, sessionStateProvider, mainScheduler, ioScheduler, 4)
        settingsSwitchFactory = SettingsSwitchFactory(repositoryUseCaseFactory, mainScheduler, ioScheduler, 11)
        // This local cart use case, built from the cart repository and message service providers,
        // is passed only to cartSwitchFactory.
        val cartUseCase = LinkedUseCaseFactory(
            ioScheduler, mainScheduler, dataManagerProvider, cartRepositoryProvider, messageServiceProvider, 5
        )
        cartSwitchFactory = CartSwitchFactory(cartUseCase, mainScheduler, ioScheduler, 10)
        // The new ConfigSource is stored in configSource and also passed straight into
        // memberSwitchFactory, which therefore gets both this instance and appConfigSource.
        val config = ConfigSource(
            ioScheduler, mainScheduler, dataManagerProvider, bannerRepositoryProvider, productTrackerProvider,
            screenTrackerProvider, appPreferencesRxProvider, 1
        )
        configSource = config
        // The locale holder instance is read once and reused by the first MemberSwitchFactory and
        // by the search use case.
        val locale = LocaleFactory.InstanceHolder.INSTANCE
        memberSwitchFactory = MemberSwitchFactory(
            appConfigSource, config, userStateFactory, appPreferencesProvider, settingsStoreProvider,
            settingsSourceProvider, sessionStateProvider, ioScheduler, locale, 0
        )
        // A second MemberSwitchFactory with a different argument list, kept local and passed only
        // to MembershipViewModelFactory. The memberSwitchFactory field keeps the first instance,
        // built above.
        val memberUseCase = MemberSwitchFactory(
            ioScheduler, mainScheduler, dataManagerProvider, localDataSourceProvider, pagedListingRepositoryProvider,
            memberRepositoryProvider, screenTrackerProvider, productTrackerProvider, sessionStateProvider, 1
        )
        membershipViewModelFactory = MembershipViewModelFactory(
            memberUseCase, userStateFactory, mergedUseCaseFactory, settingsStoreProvider, appPreferencesProvider,
            imageLoaderProvider, accountSessionFactory, sessionStateProvider
        )
        // The cache use case is wrapped in a ProviderSwitch and stored in cacheProviderSwitch; it
        // never reaches the providerSwitch field used by the network factories.
        val cacheUseCase = GroupedUseCaseFactory(ioScheduler, mainScheduler, dataManagerProvider, cacheConfigProvider, 8)
        cacheProviderSwitch = ProviderSwitch(cacheUseCase, 16)
        // Reads productSearchSource, so that field must be assigned before this pass; the result
        // reaches callers only through searchUseCaseSwitchFactory.
        val searchUseCase = ScheduledUseCaseFactory(
            ioScheduler, mainScheduler, locale, dataManagerProvider, productSearchSource, 5
        )
        searchUseCaseSwitchFactory = UseCaseSwitchFactory(searchUseCase, mainScheduler, ioScheduler, 11)
        // Takes only screenStateFactory. It is stored in productScreenSwitchFactory, a separate
        // field from productSwitchFactory, which the catalog pass assigns.
        productScreenSwitchFactory = ProductSwitchFactory(screenStateFactory, 14)
    }

    /**
     * Must run after initializeProductBindings, because it reads configSource and
     * productDetailFactory, and before initializeGatewayBindings, because it sets the two use case
     * factories that pass starts with.
     */
    fun initializeCatalogBindings() {
        val mainScheduler = MainThreadSchedulerFactory.InstanceHolder.INSTANCE
        val ioScheduler = IoSchedulerFactory.InstanceHolder.INSTANCE
        // A second AccountSessionFactory, built from accountStateFactory and trackers, stored in
        // screenAccountSessionFactory; the accountSessionFactory field is not read or changed
        // here.
        screenAccountSessionFactory = AccountSessionFactory(
            accountStateFactory, settingsStoreProvider, sessionStateProvider, eventTrackerProvider,
            mainScheduler, ioScheduler, 0
        )
        // A use case switch built from the data manager alone, kept local and used only by
        // productSwitchFactory.
        val dataManagerSwitch = UseCaseSwitchFactory(ioScheduler, mainScheduler, dataManagerProvider, 10)
        productSwitchFactory = ProductSwitchFactory(dataManagerSwitch, 13)
        // One review operation is shared by reviewInteractorFactory and reviewStoreFactory, so
        // both work through the same member and review repository providers.
        val reviewOperation = OperationFactory(
            ioScheduler, mainScheduler, dataManagerProvider, screenTrackerProvider, memberRepositoryProvider,
            reviewRepositoryProvider, 4
        )
        reviewInteractorFactory = InteractorFactory(reviewOperation, recommendationFactory, appPreferencesProvider, settingsStoreProvider, 6)
        reviewStoreFactory = StoreSwitchFactory(reviewOperation, appPreferencesProvider, settingsStoreProvider, 9)
        // Combines the rating and cache repository providers into one use case, used only by
        // ratingInteractorFactory.
        val ratingUseCase = LinkedUseCaseFactory(
            ratingRepositoryProvider, cacheRepositoryProvider, ioScheduler, mainScheduler, dataManagerProvider, 2
        )
        ratingInteractorFactory = InteractorFactory(ratingUseCase, settingsStoreProvider, ioScheduler, mainScheduler, 7)
        configViewModelFactory = StoreViewModelFactory(configSource, 9)
        // appContext is wrapped in a ProviderSwitch, and that switch feeds a scoped
        // SettingsSwitchFactory that reaches the catalog use case as catalogClient.
        val contextSwitch = ProviderSwitch(appContext, 14)
        val catalogClient = Providers.scoped(
            SettingsSwitchFactory(contextSwitch, apiClientConfigProvider, apiErrorMapperProvider, 10)
        )
        // Stored in catalogUseCaseFactory and also passed directly to catalogMergedUseCaseFactory.
        // catalogScreenFactoryProvider reads the field afterward, so both factories receive this
        // one instance.
        val catalogUseCase = CatalogUseCaseFactory(
            dataManagerProvider, cacheRepositoryProvider, productTrackerProvider, favoriteRepositoryProvider,
            trackingClientProvider, catalogClient, appPreferencesRxProvider, storeRepositoryProvider,
            screenTrackerProvider, productRepositoryProvider, imageLoaderProvider, remoteDataConfigProvider,
            sessionStateProvider, eventTrackerProvider, apiClientConfigProvider
        )
        catalogUseCaseFactory = catalogUseCase
        // Stored in stylingBookUseCaseFactory; like the catalog use case, it is passed directly to
        // the merged factory and through the field to catalogScreenFactoryProvider.
        val stylingBookUseCase = StylingBookUseCaseFactory(
            dataManagerProvider, eventTrackerProvider, screenTrackerProvider, bratavioStateProvider, storeRepositoryProvider
        )
        stylingBookUseCaseFactory = stylingBookUseCase
        catalogMergedUseCaseFactory = MergedUseCaseFactory(
            catalogUseCase, stylingBookUseCase, screenFactoryProvider, imageLoaderProvider, productDetailFactory,
            trackingClientProvider, 3
        )
        // Starts the service chain. This Retrofit factory feeds serviceApiProvider, that feeds a
        // data source together with the product cache and local data source, the data source feeds
        // a scheduled use case, and that ends in serviceObservedUseCaseFactory.
        val serviceRetrofit = Providers.scoped(
            ServiceRetrofitFactory(apiConfigProvider, serviceHttpClientProvider, providerSwitch)
        )
        serviceApiProvider = Providers.scoped(ServiceApiFactory(serviceRetrofit, apiErrorMapperProvider, regionConfigProvider))
        // The ProductCacheFactory holder instance is wrapped with Providers.scoped and used only
        // by the service data source.
        val productCache = Providers.scoped(ProductCacheFactory.InstanceHolder.INSTANCE)
        val serviceDataSource = Providers.scoped(
            DataSourceFactory(serviceApiProvider, productCache, localDataSourceProvider, 8)
        )
        val serviceUseCase = ScheduledUseCaseFactory(
            ioScheduler, mainScheduler, dataManagerProvider, serviceDataSource, productTrackerProvider, 3
        )
        // Only the end of the service chain is stored; the Retrofit factory, data source and use
        // case stay local.
        serviceObservedUseCaseFactory = ObservedUseCaseFactory(
            serviceUseCase, appPreferencesProvider, remoteConfigSourceProvider, mainScheduler, 6
        )
        catalogScreenFactoryProvider = ScreenFactoryProvider(
            catalogUseCaseFactory, stylingBookUseCaseFactory, screenFactoryProvider, productDetailFactory,
            trackingClientProvider, 3
        )
        // A use case built from the data manager and three trackers, reachable only through
        // combinedDetailFactory.
        val combinedUseCase = CombinedUseCaseFactory(
            ioScheduler, mainScheduler, dataManagerProvider, screenTrackerProvider, productTrackerProvider,
            sessionStateProvider, 1
        )
        combinedDetailFactory = ProductDetailSwitchFactory(combinedUseCase, sessionStateProvider, 8)
        // These two fields are assigned last because only initializeGatewayBindings reads them.
        requestUseCaseFactory = RequestUseCaseFactory(ioScheduler, mainScheduler, dataManagerProvider, screenTrackerProvider, 2)
        productFilteredUseCaseFactory = FilteredUseCaseFactory(ioScheduler, mainScheduler, dataManagerProvider, productTrackerProvider, 3)
    }

    /**
     * Must run last, because its first statement and configObservedUseCaseFactory read fields that
     * the product and catalog passes assign.
     */
    fun initializeGatewayBindings() {
        // Reads requestUseCaseFactory and productFilteredUseCaseFactory; if the catalog pass has
        // not run yet, this line throws UninitializedPropertyAccessException.
        requestCartSwitchFactory = CartSwitchFactory(requestUseCaseFactory, productFilteredUseCaseFactory, settingsStoreProvider, 8)
        val mainScheduler = MainThreadSchedulerFactory.InstanceHolder.INSTANCE
        val ioScheduler = IoSchedulerFactory.InstanceHolder.INSTANCE
        operationFactory = OperationFactory(
            userStateFactory, sessionStateProvider, settingsStoreProvider, imageLoaderProvider, mainScheduler, ioScheduler, 2
        )
        // Built from settingsStoreProvider alone; preferenceViewModelFactory below is a separate
        // instance built from the same provider.
        settingsViewModelFactory = SettingsViewModelFactory(settingsStoreProvider, 13)
        // Starts the gateway chain, which follows the service chain's shape: the Retrofit factory
        // feeds gatewayApiProvider, which feeds a data source with the store cache, which feeds an
        // interactor that ends in gatewayDetailFactory.
        val gatewayRetrofit = Providers.scoped(
            GatewayRetrofitFactory(apiConfigProvider, gatewayHttpClientProvider, gatewayServiceSwitchFactory)
        )
        // Assigned before the gateway data source reads it on the next statement; reversing these
        // would throw on the first run.
        gatewayApiProvider = Providers.scoped(GatewayApiFactory(gatewayRetrofit, apiErrorMapperProvider, regionConfigProvider))
        // The StoreCacheFactory holder instance is wrapped with Providers.scoped and used only by
        // the gateway data source.
        val storeCache = Providers.scoped(StoreCacheFactory.InstanceHolder.INSTANCE)
        val gatewayDataSource = Providers.scoped(
            StoreSwitchFactory(gatewayApiProvider, localDataSourceProvider, storeCache, 5)
        )
        val gatewayInteractor = InteractorFactory(gatewayDataSource, ioScheduler, mainScheduler, dataManagerProvider, 4)
        gatewayDetailFactory = ProductDetailSwitchFactory(settingsStoreProvider, gatewayInteractor, 7)
        preferenceViewModelFactory = SettingsViewModelFactory(settingsStoreProvider, 12)
        // Reads configSource, so the product pass must have run; it shares that ConfigSource with
        // configViewModelFactory from the catalog pass.
        configObservedUseCaseFactory = ObservedUseCaseFactory(configSource, sessionStateProvider, mainScheduler, ioScheduler, 4)
        // Uses the DefaultsFactory holder instance with the local data source and store repository
        // providers, and is reached only through storeUseCaseSwitchFactory.
        val storeUseCase = MergedUseCaseFactory(
            ioScheduler, mainScheduler, DefaultsFactory.InstanceHolder.INSTANCE, dataManagerProvider,
            localDataSourceProvider, storeRepositoryProvider, 2
        )
        storeUseCaseSwitchFactory = UseCaseSwitchFactory(storeUseCase, mainScheduler, ioScheduler, 9)
        // Starts the tracking chain, where each layer is wrapped with Providers.scoped: this data
        // source feeds a StoreViewModelFactory, then a client data source, a remote data source
        // and a ProviderSwitch that reaches composedUseCase.
        val trackingSource = Providers.scoped(DataSourceFactory(appContext, trackingClientProvider, userAgentProvider, 9))
        val trackingViewModel = Providers.scoped(StoreViewModelFactory(trackingSource, 3))
        // Takes the same apiConfigProvider and providerSwitch as the service Retrofit factory,
        // plus the tracking layer built just above.
        val clientDataSource = Providers.scoped(
            ClientDataSourceFactory(apiConfigProvider, trackingViewModel, providerSwitch)
        )
        val remoteDataSource = Providers.scoped(RemoteDataSourceFactory(clientDataSource))
        val remoteSwitch = Providers.scoped(ProviderSwitch(remoteDataSource, 4))
        // Joins the remote switch from the tracking chain with the store repository, and only
        // composedViewModelFactory receives it.
        val composedUseCase = ComposedUseCaseFactory(
            ioScheduler, mainScheduler, dataManagerProvider, screenTrackerProvider, storeRepositoryProvider, remoteSwitch, 3
        )
        composedViewModelFactory = SettingsViewModelFactory(composedUseCase, 14)
        val homeUseCase = HomeUseCaseFactory(
            dataManagerProvider, cartRepositoryProvider, filterRepositoryProvider, favoriteRepositoryProvider,
            categoryRepositoryProvider, storeRepositoryProvider, homeSettingsSwitchFactory, appPreferencesRxProvider,
            productRepositoryProvider, memberRepositoryProvider, modelRepositoryProvider, screenTrackerProvider
        )
        storeViewModelFactory = StoreViewModelFactory(homeUseCase, 10)
        val homeViewModel = homeViewModelFactory
        // The same homeViewModel value goes to homeServiceSwitchFactory and to
        // linkedUseCaseFactory on the next statement, so both hold one instance.
        homeServiceSwitchFactory = ServiceSwitchFactory(homeViewModel, 19)
        // This is the only assignment of the linkedUseCaseFactory field; the LinkedUseCaseFactory
        // objects built for cart and rating stay local to their passes.
        linkedUseCaseFactory = LinkedUseCaseFactory(
            appContext, homeViewModel, sessionStateProvider, screenFactoryProvider, settingsStoreProvider, 3
        )
        // Built like the service Retrofit factory, sharing apiConfigProvider and providerSwitch
        // but with externalHttpClientProvider as its client.
        externalApiProvider = Providers.scoped(
            ExternalApiFactory(apiConfigProvider, externalHttpClientProvider, providerSwitch)
        )
    }
}
