/*
 * Wires the app's object graph by hand: the class holds lateinit provider fields, and two methods
 * build factories and singleton-wrapped providers from fields that must already be set.
 * wireCoreProviders builds the scheduler-driven service factories and the inventory,
 * store-inventory and basket chains, each running from an API factory through a remote client,
 * converters and a mapper into a switching factory. wireSecondaryProviders then builds the review
 * and item-list chains, the view-model and service factories, and the Bratavio chain, reading
 * several fields set by wireCoreProviders. So wireCoreProviders must run first, and every field
 * passed as an argument must be assigned beforehand, since reading an unassigned lateinit property
 * throws UninitializedPropertyAccessException.
 */
package app.di

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import basket.BasketRepository
import app.basket.BasketProductCountBusinessModel
import app.basket.L2SyleNexResultBusinessModel
import app.basket.L2StoreBasketsResultBusinessModel
import app.bratavio.support.BratavioRemoteDataSource
import bratavio.BratavioRepository
import category2.CategoryBusinessModel
import checkout.CheckoutFactory
import combining.CombinedRepositoryFactory
import com.quamenix.data.bratavio.entity.BratavioLocal
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.inventory.entity.Inventory
import com.quamenix.data.inventory.entity.StoreInventoryV2
import com.quamenix.data.product.entity.ProductStock
import com.quamenix.data.product.entity.local.ProviderSwitch
import com.quamenix.data.review.entity.ReviewResultV2
import com.quamenix.data.sylenex.entity.BasketProductCount
import com.quamenix.data.sylenex.entity.L2SyleNex
import app.config.NetworkMonitor
import app.config.SiteConfig
import configsource.ConfigSource
import cookie.CookieDataManager
import app.coupon4.CouponRepository
import couponfilter.CouponFilter
import coupon.CouponDetailBusinessModel
import app.coupon3.CouponListBusinessModel
import customer.CustomerProvider
import detail.DetailViewModelFactory
import app.productlist3.ProductEntry
import environment.EnvironmentSource
import factorysupport.RemoteListFactory
import factorysupport.StorageFactory
import app.favorite.FavoriteRepository
import favoritedata.FavoriteProductRepository
import app.productlist3.FavoriteAllBusinessModel
import favoritemodel.FavoriteListBusinessModel
import favoritemodel.FavoriteQuery
import favoritemodel.FavoriteResult
import favoriteproduct.FavoriteProductBusinessModel
import favoritestore.FavoriteStoreBusinessModel
import home.HomeBusinessModel
import image.ImageUrlSource
import instancefactory.EnvironmentFactory
import app.inventory.store.InventoryClient
import app.inventory.store.InventoryRepository
import app.inventory.store.StoreInventoryClient
import app.inventory.InventoryL2sBusinessModel
import app.inventory.InventoryStoresBusinessModel
import listing.ListViewModelFactory
import localsource.LocalListFactory
import app.data.mapping.ApiErrorMapper
import app.data.mapping.Converter
import app.data.mapping.RegionConfig
import app.data.mapping.StorageHolder
import member.MemberRepository
import app.model.MemberBannerBusinessModel
import app.model.TickerBusinessModel
import app.model.MemberBusinessModel
import model.BasketItemBusinessModel
import app.product6.CollectionProductBusinessModel
import app.product6.GarmentSupportBusinessModel
import app.product6.HomeStylingListBusinessModel
import model.ItemListBusinessModel
import app.product6.NextProductBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductPickupBusinessModel
import app.product6.ProductStyleBookBusinessModel
import app.product6.ProductRenleRiaBusinessModel
import app.product6.ProductStylingBusinessModel
import modules.ApiServiceBuilder
import modules.BasketCountApiFactory
import modules.BasketCountConverterFactory
import modules.BasketCountRemoteFactory
import modules.BasketSwitchingFactory
import modules.BodygramApiFactory
import modules.BodygramMapperFactory
import modules.BodygramRemoteFactory
import modules.CatalogServiceFactory
import modules.InventoryActivityRangeSettingFactory
import modules.InventoryApiFactory
import modules.InventoryClientFactory
import modules.InventoryConverterFactory
import modules.InventoryMapperFactory
import modules.InventorySwitchingFactory
import app.di2.IoSchedulerFactory
import modules.LocalItemListMapperFactory
import app.di2.MainThreadSchedulerFactory
import app.di2.NetworkServiceFactory
import modules.ProductStockConverterFactory
import modules.RemoteItemListMapperFactory
import modules.RemoteSwitchingFactory
import modules.ReviewRemoteV1Factory
import modules.ReviewRemoteV2Factory
import modules.ReviewV1ApiFactory
import modules.ReviewV1MapperFactory
import app.di2.ReviewV2ApiFactory
import modules.ReviewV2ConverterFactory
import modules.ReviewV2MapperFactory
import app.dialog2.ServiceProvider
import modules.ServiceProvider3
import modules.StatusServiceFactory
import modules.StoreBasketApiFactory
import modules.StoreBasketConverterFactory
import modules.StoreBasketMapperFactory
import modules.StoreBasketRemoteFactory
import modules.StoreInventoryApiFactory
import modules.StoreInventoryClientFactory
import modules.StoreInventoryConverterFactory
import modules.StoreInventoryMapperFactory
import app.di2.SwitchingFactory
import modules.TrackingServiceFactory
import app.di3.AppModuleProvider
import okhttp3.OkHttpClient
import paging.PagingRepository
import app.preferences.AppPreferencesRx
import app.preferences.RegionStore
import app.preferences.SettingsSource
import app.preferences.SettingsStore
import app.model.PdpCmsBusinessModel
import productlist.ProductListQuery
import app.productlist.ProductListBusinessModel
import app.product.ProductMaterialBusinessModel
import provision.ProviderSource
import provision.Providers
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import repository.ItemListLocal
import repository.ItemListRemote
import repository.ItemListRepository
import repository.ProductRepository
import repository.StoreDataSource
import repository.StyleBookRepository
import app.review.ReviewRemoteV1
import app.review.ReviewRemoteV2
import app.review.ReviewRepository
import reviewquery.ProductQuery
import reviewquery.ProductQueryResult
import search.SearchRepository
import app.device.data.SessionStateSource
import app.stock.StoreAreaBusinessModel
import app.stock.StoreListBusinessModel
import app.storelist.model.StoreListProductBusinessModel
import app.sylenex.BasketCountRemote
import app.sylenex.SyleNexRemote
import app.sylenex.SyleNexSource
import storemode.StoreModeManager
import storesearch.StoreSearchSource
import storesearchdata.StoreSearchRepository
import app.search.model.SearchRecommendedStoresBusinessModel
import app.search.model.SearchStoreBusinessModel

/**
 * Has no constructor arguments; every dependency arrives through the lateinit fields below, so a
 * fresh instance is unusable until its input fields are set and both wiring methods have run in
 * order.
 */
class AppComponent {
    /**
     * Built at the end of the review chain in wireSecondaryProviders from the V1 repository
     * (orderProvider) and the V2 one; it has the same type as orderProvider, so the two can be
     * swapped without a compile error.
     */
    lateinit var reviewRepositoryProvider: ProviderSource<ReviewRepository<ProductQuery, ProductQueryResult>>
    lateinit var remoteItemListProvider: ProviderSource<ItemListRepository<ItemListBusinessModel>>
    lateinit var itemListProvider: ProviderSource<ItemListRepository<ItemListBusinessModel>>
    /**
     * Read by wireCoreProviders when building couponHelper but never assigned in this class, so it
     * must be set before that call.
     */
    lateinit var checkoutFactory: CheckoutFactory
    lateinit var detailViewModelFactory: DetailViewModelFactory
    lateinit var statusServiceFactory: StatusServiceFactory
    lateinit var trackingServiceFactory: TrackingServiceFactory
    lateinit var catalogServiceFactory: CatalogServiceFactory
    lateinit var couponRepositoryProvider: ProviderSource<CouponRepository<CouponListBusinessModel, CouponFilter>>
    lateinit var listViewModelFactory: ListViewModelFactory
    /**
     * The three Bratavio fields are assigned at the end of wireSecondaryProviders, where they feed
     * bratavioRepositoryProvider.
     */
    lateinit var bratavioRemoteProvider: ProviderSource<BratavioRemoteDataSource>
    lateinit var bratavioLocalProvider: ProviderSource<BratavioLocal>
    lateinit var bratavioRepositoryProvider: ProviderSource<BratavioRepository<GarmentSupportBusinessModel>>
    lateinit var basketRepositoryProvider: ProviderSource<BasketRepository<BasketItemBusinessModel>>
    /**
     * Same type as couponHelper but, unlike it, not assigned here; wireCoreProviders reads it for
     * CustomerProvider and NetworkServiceFactory, so it must be set first.
     */
    lateinit var cartRepository: ServiceProvider
    /**
     * Also an input only: CustomerProvider reads it in wireCoreProviders, and this class never
     * assigns it.
     */
    lateinit var catalogLoader2: InventoryActivityRangeSettingFactory
    lateinit var imageUrlProvider: ProviderSource<ImageUrlSource>
    /**
     * Set in wireCoreProviders to the same ServiceProvider3 instance that is passed to
     * CustomerProvider and to couponHelper, so all three refer to one object.
     */
    lateinit var cacheRepository: ServiceProvider3
    lateinit var customerProvider: CustomerProvider
    lateinit var couponHelper: ServiceProvider
    lateinit var apiProvider3: NetworkServiceFactory
    /**
     * Holds the store inventory client from the first inventory chain, whatever its name suggests;
     * RemoteSwitchingFactory reads it right after it is assigned.
     */
    lateinit var customerProvider2: ProviderSource<StoreInventoryClient>
    lateinit var inventoryProvider3: ProviderSource<Converter<InventoryL2sBusinessModel, Inventory>>
    lateinit var inventoryLookupProvider: ProviderSource<InventoryRepository<InventoryL2sBusinessModel, InventoryStoresBusinessModel>>
    /**
     * Holds the InventoryClient of the store-inventory chain; InventorySwitchingFactory reads it
     * as its first argument.
     */
    lateinit var pageProvider: ProviderSource<InventoryClient>
    lateinit var storeInventoryLookupProvider: ProviderSource<Converter<InventoryStoresBusinessModel, StoreInventoryV2>>
    lateinit var productStockProvider: ProviderSource<Converter<InventoryStoresBusinessModel, SPAResponseT<Map<String, ProductStock>>>>
    lateinit var accountStockProvider: ProviderSource<InventoryRepository<InventoryL2sBusinessModel, InventoryStoresBusinessModel>>
    lateinit var basketWriteProvider: ProviderSource<SyleNexRemote>
    lateinit var basketLoader: ProviderSource<BasketCountRemote>
    lateinit var basketCountProvider: ProviderSource<Converter<BasketProductCountBusinessModel, BasketProductCount>>
    lateinit var syleNexProvider: ProviderSource<Converter<L2SyleNexResultBusinessModel, L2SyleNex>>
    lateinit var syleNexSourceProvider: ProviderSource<SyleNexSource<BasketItemBusinessModel, BasketProductCountBusinessModel, L2SyleNexResultBusinessModel, L2StoreBasketsResultBusinessModel>>
    /**
     * Holds the review V1 API; it is the last field wireCoreProviders sets and the first one
     * wireSecondaryProviders reads, which ties the two calls together.
     */
    lateinit var bagProvider2: ProviderSource<ReviewRemoteV1.ReviewV1Api>
    lateinit var bagServiceProvider: ProviderSource<ReviewRemoteV1>
    /**
     * Holds the review V1 repository built in wireSecondaryProviders, and is one of the two inputs
     * to reviewRepositoryProvider.
     */
    lateinit var orderProvider: ProviderSource<ReviewRepository<ProductQuery, ProductQueryResult>>
    lateinit var reviewRemoteV2Provider: ProviderSource<ReviewRemoteV2>
    /**
     * Input only: passed as the first argument of CustomerProvider.
     */
    lateinit var cacheManager: ConfigSource
    lateinit var reviewV2ConverterProvider: ProviderSource<Converter<ProductQuery, SPAResponseT<ReviewResultV2>>>
    lateinit var appModule: AppModule
    lateinit var dataModule: DataModule
    lateinit var preferencesProvider: ProviderSource<AppPreferencesRx>
    lateinit var regionStoreProvider: ProviderSource<RegionStore>
    lateinit var siteConfigProvider: ProviderSource<SiteConfig>
    lateinit var apiProvider: ProviderSource<AnalyticsTracker>
    lateinit var bagProvider: ProviderSource<CertonaTracker>
    lateinit var configProvider: ProviderSource<NetworkMonitor>
    lateinit var apiProvider2: ProviderSource<ApiServiceBuilder>
    lateinit var bratavioClientProvider: ProviderSource<OkHttpClient>
    lateinit var settingsSourceProvider: ProviderSource<SettingsSource>
    lateinit var environmentProvider: ProviderSource<EnvironmentSource>
    lateinit var analyticsProvider2: ProviderSource<CookieDataManager>
    lateinit var storageProvider: ProviderSource<StorageHolder>
    lateinit var authProvider3: ProviderSource<ApiErrorMapper>
    lateinit var storeDataSourceProvider: ProviderSource<StoreDataSource>
    lateinit var basketClientProvider: ProviderSource<OkHttpClient>
    /**
     * Passed as a plain object, not a provider, as the third argument of the inventory,
     * basket-count and review V1 API factories; the store inventory, store basket and review V2
     * API factories take cookieProvider2 in that place.
     */
    lateinit var providerSwitch: ProviderSwitch
    lateinit var authProvider4: ProviderSource<RegionConfig>
    lateinit var secondaryClientProvider: ProviderSource<OkHttpClient>
    lateinit var cookieProvider2: AppModuleProvider
    /**
     * Passed to both RemoteSwitchingFactory calls, BasketSwitchingFactory, the review V1
     * SwitchingFactory, RemoteListFactory and the detail and list view-model factories.
     */
    lateinit var analyticsStore: ProviderSource<SessionStateSource>
    lateinit var imageCacheProvider: ProviderSource<RemoteConfigSource<RemoteConfigBusinessModel>>
    /**
     * Five OkHttpClient providers are kept apart: dataClientProvider feeds the inventory and
     * review V1 APIs, apiClientProvider the store inventory API, secondaryClientProvider the store
     * basket and review V2 APIs, basketClientProvider the basket count API and
     * bratavioClientProvider the Bodygram API. They all share one type, so mixing two of them up
     * still compiles.
     */
    lateinit var dataClientProvider: ProviderSource<OkHttpClient>
    lateinit var apiClientProvider: ProviderSource<OkHttpClient>
    lateinit var pagingRepositoryProvider: ProviderSource<PagingRepository<ProductListQuery, Int, ProductListBusinessModel>>
    lateinit var favoriteRepositoryProvider: ProviderSource<FavoriteRepository<FavoriteAllBusinessModel, ProductEntry>>
    lateinit var colorProvider: ProviderSource<SettingsStore>
    lateinit var storeModeProvider: ProviderSource<StoreModeManager>
    lateinit var fabricProvider: ProviderSource<AnalyticsTracker3>
    lateinit var analyticsProvider3: ProviderSource<AnalyticsTracker2>
    lateinit var itemListLocalProvider: ProviderSource<ItemListLocal>
    lateinit var memberRepositoryProvider: ProviderSource<MemberRepository<MemberBusinessModel, MemberBannerBusinessModel, TickerBusinessModel, CouponDetailBusinessModel>>
    lateinit var itemListRemoteProvider: ProviderSource<ItemListRemote>
    lateinit var storeSearchSourceProvider: ProviderSource<StoreSearchSource>
    lateinit var mainRepository: ProviderSource<ProductRepository<ProductBusinessModel, PdpCmsBusinessModel, ProductMaterialBusinessModel, StoreAreaBusinessModel, StoreListBusinessModel, StoreListProductBusinessModel, ProductPickupBusinessModel, MemberBusinessModel, CategoryBusinessModel, HomeBusinessModel, ProductStylingBusinessModel, ProductRenleRiaBusinessModel, CollectionProductBusinessModel>>
    lateinit var favoriteProductRepositoryProvider: ProviderSource<FavoriteProductRepository<FavoriteProductBusinessModel, FavoriteQuery, FavoriteStoreBusinessModel, FavoriteResult, FavoriteListBusinessModel>>
    lateinit var storeSearchRepositoryProvider: ProviderSource<StoreSearchRepository<SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel>>
    lateinit var styleBookRepositoryProvider: ProviderSource<StyleBookRepository<ProductStyleBookBusinessModel, HomeStylingListBusinessModel, NextProductBusinessModel>>
    lateinit var searchRepositoryProvider: ProviderSource<SearchRepository>

    // The trailing number passed to a switching factory selects which binding it provides.
    fun wireCoreProviders() {
        // Both methods read the schedulers from these same InstanceHolder fields, and every
        // scheduler-taking factory in this class gets them from here.
        val backgroundScheduler = IoSchedulerFactory.InstanceHolder.INSTANCE
        val mainScheduler = MainThreadSchedulerFactory.InstanceHolder.INSTANCE
        // Scheduler order differs by constructor: ServiceProvider3 and NetworkServiceFactory take
        // background before main, while CustomerProvider and ServiceProvider take main before
        // background, so follow each signature when editing.
        val repositoryFactory = ServiceProvider3(
            backgroundScheduler,
            mainScheduler,
            configProvider,
            colorProvider,
            mainRepository,
            bagProvider,
            imageUrlProvider,
            imageCacheProvider,
            1
        )
        // Stored here as well as kept in the local, which the next two constructors receive
        // directly.
        cacheRepository = repositoryFactory
        // Has to come after repositoryFactory is built, since it takes that instance as its fourth
        // argument.
        customerProvider = CustomerProvider(
            cacheManager,
            cartRepository,
            catalogLoader2,
            repositoryFactory,
            apiProvider,
            fabricProvider,
            analyticsProvider3,
            bagProvider,
            siteConfigProvider,
            mainScheduler,
            backgroundScheduler,
            0
        )
        // Builds couponHelper from the shared repositoryFactory and checkoutFactory, which the
        // caller must have set.
        couponHelper = ServiceProvider(
            repositoryFactory,
            checkoutFactory,
            analyticsProvider3,
            siteConfigProvider,
            bagProvider,
            storeModeProvider,
            mainScheduler,
            backgroundScheduler,
            2
        )
        // Takes cartRepository and bagProvider together with both schedulers, and none of the
        // chains built below.
        apiProvider3 = NetworkServiceFactory(
            cartRepository,
            bagProvider,
            backgroundScheduler,
            mainScheduler,
            3
        )
        // Inventory chain: the API factory gets the shared builder, the data client and
        // providerSwitch; the client built on it adds authProvider3 and authProvider4, and
        // RemoteSwitchingFactory joins that client with the converter and mapper.
        val inventoryApi = Providers.singleton(InventoryApiFactory(apiProvider2, dataClientProvider, providerSwitch))
        customerProvider2 = Providers.singleton(StoreInventoryClientFactory(inventoryApi, authProvider3, authProvider4))
        // Stored in a field rather than a local, unlike the mapper on the next line, so it stays
        // reachable after this method returns.
        inventoryProvider3 = Providers.singleton(InventoryConverterFactory.InstanceHolder.INSTANCE)
        val inventoryMapper = Providers.singleton(InventoryMapperFactory.InstanceHolder.INSTANCE)
        // Reads customerProvider2 and inventoryProvider3, so it must stay below their assignments.
        inventoryLookupProvider = Providers.singleton(
            RemoteSwitchingFactory(customerProvider2, inventoryProvider3, inventoryMapper, analyticsStore, 1)
        )
        // Store-inventory chain, same pattern as above but with apiClientProvider and
        // cookieProvider2 for the API.
        val storeInventoryApi = Providers.singleton(StoreInventoryApiFactory(apiProvider2, apiClientProvider, cookieProvider2))
        pageProvider = Providers.singleton(InventoryClientFactory(storeInventoryApi, authProvider3, authProvider4))
        storeInventoryLookupProvider = Providers.singleton(StoreInventoryConverterFactory.InstanceHolder.INSTANCE)
        productStockProvider = Providers.singleton(ProductStockConverterFactory.InstanceHolder.INSTANCE)
        val storeInventoryMapper = Providers.singleton(StoreInventoryMapperFactory.InstanceHolder.INSTANCE)
        // Unlike the remote chain, this factory also takes the local item-list and store data
        // sources and two converters, one for StoreInventoryV2 and one for the product-stock
        // response map.
        val storeInventorySource = Providers.singleton(
            InventorySwitchingFactory(
                pageProvider,
                itemListLocalProvider,
                storeDataSourceProvider,
                storeInventoryLookupProvider,
                productStockProvider,
                storeInventoryMapper,
                0
            )
        )
        // Joins both inventory chains with siteConfigProvider; its type matches
        // inventoryLookupProvider, and since it reads that field directly it must follow both
        // chains.
        accountStockProvider = Providers.singleton(
            SwitchingFactory(siteConfigProvider, inventoryLookupProvider, storeInventorySource, 0)
        )
        val syleNexApi = Providers.singleton(StoreBasketApiFactory(apiProvider2, secondaryClientProvider, cookieProvider2))
        basketWriteProvider = Providers.singleton(StoreBasketRemoteFactory(syleNexApi, authProvider3, authProvider4))
        val basketCountApi = Providers.singleton(BasketCountApiFactory(apiProvider2, basketClientProvider, providerSwitch))
        basketLoader = Providers.singleton(BasketCountRemoteFactory(basketCountApi, authProvider3, authProvider4))
        basketCountProvider = Providers.singleton(BasketCountConverterFactory.InstanceHolder.INSTANCE)
        syleNexProvider = Providers.singleton(StoreBasketConverterFactory.InstanceHolder.INSTANCE)
        val syleNexMapper = Providers.singleton(StoreBasketMapperFactory.InstanceHolder.INSTANCE)
        // Takes both basket remotes, both converters and the mapper, plus analyticsStore, so every
        // line above it in this block must run first.
        syleNexSourceProvider = Providers.singleton(
            BasketSwitchingFactory(
                basketWriteProvider,
                basketLoader,
                analyticsStore,
                basketCountProvider,
                syleNexProvider,
                syleNexMapper,
                2
            )
        )
        // Built here rather than in wireSecondaryProviders, which reads it on its first line;
        // calling wireSecondaryProviders first would throw because this field would still be
        // unset.
        bagProvider2 = Providers.singleton(ReviewV1ApiFactory(apiProvider2, dataClientProvider, providerSwitch))
    }

    /**
     * Must run after wireCoreProviders: it reads bagProvider2, accountStockProvider and
     * syleNexSourceProvider, all assigned there.
     */
    fun wireSecondaryProviders() {
        // Review V1 chain: the remote takes the V1 API and both auth providers.
        bagServiceProvider = Providers.singleton(ReviewRemoteV1Factory(bagProvider2, authProvider3, authProvider4))
        val reviewV1Mapper = Providers.singleton(ReviewV1MapperFactory.InstanceHolder.INSTANCE)
        // Unlike the SwitchingFactory calls that take siteConfigProvider, this one gets the V1
        // remote, its mapper and analyticsStore, with index 2.
        orderProvider = Providers.singleton(SwitchingFactory(bagServiceProvider, reviewV1Mapper, analyticsStore, 2))
        // Review V2 uses secondaryClientProvider and cookieProvider2, the same pair as the store
        // basket API.
        val reviewV2Api = Providers.singleton(ReviewV2ApiFactory(apiProvider2, secondaryClientProvider, cookieProvider2))
        reviewRemoteV2Provider = Providers.singleton(ReviewRemoteV2Factory(reviewV2Api, authProvider3, authProvider4))
        reviewV2ConverterProvider = Providers.singleton(ReviewV2ConverterFactory.InstanceHolder.INSTANCE)
        val reviewV2Mapper = Providers.singleton(ReviewV2MapperFactory.InstanceHolder.INSTANCE)
        // Same class as inventoryLookupProvider's factory, but with index 2 and the review V2
        // remote, converter and mapper.
        val reviewV2Repository = Providers.singleton(
            RemoteSwitchingFactory(reviewRemoteV2Provider, reviewV2ConverterProvider, reviewV2Mapper, analyticsStore, 2)
        )
        // Combines the V1 and V2 repositories with siteConfigProvider; detailViewModelFactory
        // receives this combined provider, not either version alone.
        reviewRepositoryProvider = Providers.singleton(
            CombinedRepositoryFactory(siteConfigProvider, orderProvider, reviewV2Repository, 4)
        )
        // itemListRemoteProvider is an input only; this class never assigns it.
        val remoteItemListMapper = Providers.singleton(RemoteItemListMapperFactory.InstanceHolder.INSTANCE)
        remoteItemListProvider = Providers.singleton(
            RemoteListFactory(itemListRemoteProvider, remoteItemListMapper, analyticsStore, 4)
        )
        val localItemListMapper = Providers.singleton(LocalItemListMapperFactory.InstanceHolder.INSTANCE)
        // The local list factory takes no analyticsStore, unlike its remote counterpart.
        val localItemList = Providers.singleton(LocalListFactory(itemListLocalProvider, localItemListMapper, 1))
        // Same argument layout as accountStockProvider: siteConfigProvider, then the remote
        // source, then the local one.
        itemListProvider = Providers.singleton(
            SwitchingFactory(siteConfigProvider, remoteItemListProvider, localItemList, 3)
        )
        // Fetched again because the locals from wireCoreProviders are out of scope here.
        val backgroundScheduler = IoSchedulerFactory.InstanceHolder.INSTANCE
        val mainScheduler = MainThreadSchedulerFactory.InstanceHolder.INSTANCE
        // This reads accountStockProvider and syleNexSourceProvider from wireCoreProviders,
        // plus reviewRepositoryProvider and itemListProvider assigned above. It must stay below
        // those lines.
        detailViewModelFactory = DetailViewModelFactory(
            configProvider,
            mainRepository,
            accountStockProvider,
            basketRepositoryProvider,
            syleNexSourceProvider,
            reviewRepositoryProvider,
            settingsSourceProvider,
            storeSearchRepositoryProvider,
            memberRepositoryProvider,
            styleBookRepositoryProvider,
            analyticsStore,
            searchRepositoryProvider,
            analyticsProvider3,
            environmentProvider,
            colorProvider,
            imageCacheProvider,
            siteConfigProvider,
            storeSearchSourceProvider,
            regionStoreProvider,
            preferencesProvider,
            analyticsProvider2,
            itemListProvider,
            favoriteProductRepositoryProvider
        )
        // Reads only fields this class never assigns, so its place among these lines does not
        // depend on the wiring above.
        statusServiceFactory = StatusServiceFactory(
            backgroundScheduler,
            mainScheduler,
            configProvider,
            mainRepository,
            colorProvider,
            4
        )
        // Likewise reads no field assigned in this class.
        trackingServiceFactory = TrackingServiceFactory(
            backgroundScheduler,
            mainScheduler,
            configProvider,
            colorProvider,
            imageCacheProvider,
            4
        )
        // Like detailViewModelFactory, this depends on accountStockProvider and
        // syleNexSourceProvider from wireCoreProviders. couponRepositoryProvider must already
        // be set.
        catalogServiceFactory = CatalogServiceFactory(
            backgroundScheduler,
            mainScheduler,
            configProvider,
            memberRepositoryProvider,
            couponRepositoryProvider,
            colorProvider,
            searchRepositoryProvider,
            accountStockProvider,
            syleNexSourceProvider,
            imageCacheProvider,
            siteConfigProvider,
            1
        )
        // Reads no field assigned in this class; pagingRepositoryProvider and
        // favoriteRepositoryProvider must be set beforehand.
        listViewModelFactory = ListViewModelFactory(
            configProvider,
            pagingRepositoryProvider,
            analyticsStore,
            favoriteRepositoryProvider,
            settingsSourceProvider,
            colorProvider,
            analyticsProvider3,
            imageCacheProvider
        )
        // Not wrapped in Providers.singleton, and used only by the Bratavio API on the next line.
        val environment = EnvironmentFactory(environmentProvider, 8)
        // The Bratavio API takes the environment factory as its third argument, where the other
        // APIs take providerSwitch or cookieProvider2.
        val bratavioApi = Providers.singleton(BodygramApiFactory(apiProvider2, bratavioClientProvider, environment))
        // The Bodygram remote takes only authProvider4, while every other remote factory in this
        // class also takes authProvider3.
        bratavioRemoteProvider = Providers.singleton(BodygramRemoteFactory(bratavioApi, authProvider4))
        // The local source is built from storageProvider with index 6, the same index that the
        // Bratavio SwitchingFactory below uses.
        bratavioLocalProvider = Providers.singleton(StorageFactory(storageProvider, 6))
        val bratavioMapper = Providers.singleton(BodygramMapperFactory.InstanceHolder.INSTANCE)
        // Fourth SwitchingFactory call in this class and the only one with a mapper in third
        // position and no siteConfigProvider or analyticsStore; keep the index paired with this
        // argument list.
        bratavioRepositoryProvider = Providers.singleton(
            SwitchingFactory(bratavioRemoteProvider, bratavioLocalProvider, bratavioMapper, 6)
        )
    }
}
