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
import app.config.NetworkStateObserver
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
import javax.inject.Provider
import dagger.internal.DoubleCheck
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
 * Most fields are lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException. Some are assigned by the two wire methods below. The rest
 * are only read by them, such as configProvider, siteConfigProvider, apiProvider2, cartRepository
 * and the OkHttpClient providers, and must be set before either method runs. Call
 * wireCoreProviders first, then wireSecondaryProviders. Calling either one again replaces the
 * fields with new objects, while objects built earlier keep the ones they were given.
 */
class AppComponent {
    lateinit var reviewRepositoryProvider: Provider<ReviewRepository<ProductQuery, ProductQueryResult>>
    lateinit var remoteItemListProvider: Provider<ItemListRepository<ItemListBusinessModel>>
    lateinit var itemListProvider: Provider<ItemListRepository<ItemListBusinessModel>>
    lateinit var checkoutFactory: CheckoutFactory
    lateinit var detailViewModelFactory: DetailViewModelFactory
    lateinit var statusServiceFactory: StatusServiceFactory
    lateinit var trackingServiceFactory: TrackingServiceFactory
    lateinit var catalogServiceFactory: CatalogServiceFactory
    lateinit var couponRepositoryProvider: Provider<CouponRepository<CouponListBusinessModel, CouponFilter>>
    lateinit var listViewModelFactory: ListViewModelFactory
    lateinit var bratavioRemoteProvider: Provider<BratavioRemoteDataSource>
    lateinit var bratavioLocalProvider: Provider<BratavioLocal>
    lateinit var bratavioRepositoryProvider: Provider<BratavioRepository<GarmentSupportBusinessModel>>
    lateinit var basketRepositoryProvider: Provider<BasketRepository<BasketItemBusinessModel>>
    lateinit var cartRepository: ServiceProvider
    lateinit var catalogLoader2: InventoryActivityRangeSettingFactory
    lateinit var imageUrlProvider: Provider<ImageUrlSource>
    lateinit var cacheRepository: ServiceProvider3
    lateinit var customerProvider: CustomerProvider
    lateinit var couponHelper: ServiceProvider
    lateinit var apiProvider3: NetworkServiceFactory
    lateinit var customerProvider2: Provider<StoreInventoryClient>
    lateinit var inventoryProvider3: Provider<Converter<InventoryL2sBusinessModel, Inventory>>
    lateinit var inventoryLookupProvider: Provider<InventoryRepository<InventoryL2sBusinessModel, InventoryStoresBusinessModel>>
    lateinit var pageProvider: Provider<InventoryClient>
    lateinit var storeInventoryLookupProvider: Provider<Converter<InventoryStoresBusinessModel, StoreInventoryV2>>
    lateinit var productStockProvider: Provider<Converter<InventoryStoresBusinessModel, SPAResponseT<Map<String, ProductStock>>>>
    lateinit var accountStockProvider: Provider<InventoryRepository<InventoryL2sBusinessModel, InventoryStoresBusinessModel>>
    lateinit var basketWriteProvider: Provider<SyleNexRemote>
    lateinit var basketLoader: Provider<BasketCountRemote>
    lateinit var basketCountProvider: Provider<Converter<BasketProductCountBusinessModel, BasketProductCount>>
    lateinit var syleNexProvider: Provider<Converter<L2SyleNexResultBusinessModel, L2SyleNex>>
    lateinit var syleNexSourceProvider: Provider<SyleNexSource<BasketItemBusinessModel, BasketProductCountBusinessModel, L2SyleNexResultBusinessModel, L2StoreBasketsResultBusinessModel>>
    lateinit var bagProvider2: Provider<ReviewRemoteV1.ReviewV1Api>
    lateinit var bagServiceProvider: Provider<ReviewRemoteV1>
    lateinit var orderProvider: Provider<ReviewRepository<ProductQuery, ProductQueryResult>>
    lateinit var reviewRemoteV2Provider: Provider<ReviewRemoteV2>
    lateinit var cacheManager: ConfigSource
    lateinit var reviewV2ConverterProvider: Provider<Converter<ProductQuery, SPAResponseT<ReviewResultV2>>>
    lateinit var appModule: AppModule
    lateinit var dataModule: DataModule
    lateinit var preferencesProvider: Provider<AppPreferencesRx>
    lateinit var regionStoreProvider: Provider<RegionStore>
    lateinit var siteConfigProvider: Provider<SiteConfig>
    lateinit var apiProvider: Provider<AnalyticsTracker>
    lateinit var bagProvider: Provider<CertonaTracker>
    lateinit var configProvider: Provider<NetworkStateObserver>
    lateinit var apiProvider2: Provider<ApiServiceBuilder>
    lateinit var bratavioClientProvider: Provider<OkHttpClient>
    lateinit var settingsSourceProvider: Provider<SettingsSource>
    lateinit var environmentProvider: Provider<EnvironmentSource>
    lateinit var analyticsProvider2: Provider<CookieDataManager>
    lateinit var storageProvider: Provider<StorageHolder>
    lateinit var authProvider3: Provider<ApiErrorMapper>
    lateinit var storeDataSourceProvider: Provider<StoreDataSource>
    lateinit var basketClientProvider: Provider<OkHttpClient>
    lateinit var providerSwitch: ProviderSwitch
    lateinit var authProvider4: Provider<RegionConfig>
    lateinit var secondaryClientProvider: Provider<OkHttpClient>
    lateinit var cookieProvider2: AppModuleProvider
    lateinit var analyticsStore: Provider<SessionStateSource>
    lateinit var imageCacheProvider: Provider<RemoteConfigSource<RemoteConfigBusinessModel>>
    lateinit var dataClientProvider: Provider<OkHttpClient>
    lateinit var apiClientProvider: Provider<OkHttpClient>
    lateinit var pagingRepositoryProvider: Provider<PagingRepository<ProductListQuery, Int, ProductListBusinessModel>>
    lateinit var favoriteRepositoryProvider: Provider<FavoriteRepository<FavoriteAllBusinessModel, ProductEntry>>
    lateinit var colorProvider: Provider<SettingsStore>
    lateinit var storeModeProvider: Provider<StoreModeManager>
    lateinit var fabricProvider: Provider<AnalyticsTracker3>
    lateinit var analyticsProvider3: Provider<AnalyticsTracker2>
    lateinit var itemListLocalProvider: Provider<ItemListLocal>
    lateinit var memberRepositoryProvider: Provider<MemberRepository<MemberBusinessModel, MemberBannerBusinessModel, TickerBusinessModel, CouponDetailBusinessModel>>
    lateinit var itemListRemoteProvider: Provider<ItemListRemote>
    lateinit var storeSearchSourceProvider: Provider<StoreSearchSource>
    lateinit var mainRepository: Provider<ProductRepository<ProductBusinessModel, PdpCmsBusinessModel, ProductMaterialBusinessModel, StoreAreaBusinessModel, StoreListBusinessModel, StoreListProductBusinessModel, ProductPickupBusinessModel, MemberBusinessModel, CategoryBusinessModel, HomeBusinessModel, ProductStylingBusinessModel, ProductRenleRiaBusinessModel, CollectionProductBusinessModel>>
    lateinit var favoriteProductRepositoryProvider: Provider<FavoriteProductRepository<FavoriteProductBusinessModel, FavoriteQuery, FavoriteStoreBusinessModel, FavoriteResult, FavoriteListBusinessModel>>
    lateinit var storeSearchRepositoryProvider: Provider<StoreSearchRepository<SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel>>
    lateinit var styleBookRepositoryProvider: Provider<StyleBookRepository<ProductStyleBookBusinessModel, HomeStylingListBusinessModel, NextProductBusinessModel>>
    lateinit var searchRepositoryProvider: Provider<SearchRepository>

    // The trailing number passed to a switching factory selects which binding it provides.
    fun wireCoreProviders() {
        // The same scheduler objects are passed to every factory below. Constructors differ in the
        // order they take them, so keep each call's own order.
        val backgroundScheduler = IoSchedulerFactory.InstanceHolder.INSTANCE
        val mainScheduler = MainThreadSchedulerFactory.InstanceHolder.INSTANCE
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
        // cacheRepository is the same ServiceProvider3 object that CustomerProvider and
        // ServiceProvider receive below, so all three share one instance.
        cacheRepository = repositoryFactory
        // Unlike ServiceProvider3, this constructor takes mainScheduler before
        // backgroundScheduler.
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
        // couponHelper has the same type as cartRepository. cartRepository is only read in this
        // class and must already be set, while couponHelper is built here with id 2.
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
        // This takes cartRepository, not the couponHelper built just above.
        apiProvider3 = NetworkServiceFactory(
            cartRepository,
            bagProvider,
            backgroundScheduler,
            mainScheduler,
            3
        )
        // Each API factory pairs apiProvider2 with one OkHttpClient provider and a third
        // dependency. dataClientProvider is shared by this inventory API and the review V1 API,
        // and secondaryClientProvider by the store basket and review V2 APIs. Changing one of
        // those clients therefore affects two APIs.
        val inventoryApi = DoubleCheck.provider(InventoryApiFactory(apiProvider2, dataClientProvider, providerSwitch))
        // Every remote/client factory here takes its API plus authProvider3 and authProvider4,
        // except BodygramRemoteFactory, which takes only authProvider4.
        customerProvider2 = DoubleCheck.provider(StoreInventoryClientFactory(inventoryApi, authProvider3, authProvider4))
        inventoryProvider3 = DoubleCheck.provider(InventoryConverterFactory.InstanceHolder.INSTANCE)
        val inventoryMapper = DoubleCheck.provider(InventoryMapperFactory.InstanceHolder.INSTANCE)
        // This reads the current values of customerProvider2 and inventoryProvider3. Both must be
        // assigned above this line, or the lateinit read throws.
        inventoryLookupProvider = DoubleCheck.provider(
            RemoteSwitchingFactory(customerProvider2, inventoryProvider3, inventoryMapper, analyticsStore, 1)
        )
        val storeInventoryApi = DoubleCheck.provider(StoreInventoryApiFactory(apiProvider2, apiClientProvider, cookieProvider2))
        pageProvider = DoubleCheck.provider(InventoryClientFactory(storeInventoryApi, authProvider3, authProvider4))
        storeInventoryLookupProvider = DoubleCheck.provider(StoreInventoryConverterFactory.InstanceHolder.INSTANCE)
        productStockProvider = DoubleCheck.provider(ProductStockConverterFactory.InstanceHolder.INSTANCE)
        val storeInventoryMapper = DoubleCheck.provider(StoreInventoryMapperFactory.InstanceHolder.INSTANCE)
        // InventorySwitchingFactory reads pageProvider, storeInventoryLookupProvider and
        // productStockProvider. All three are assigned just above, and itemListLocalProvider and
        // storeDataSourceProvider must already be set.
        val storeInventorySource = DoubleCheck.provider(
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
        // accountStockProvider has the same type as inventoryLookupProvider. It receives that
        // provider and storeInventorySource together with siteConfigProvider, so both inventory
        // chains must be fully built before this line.
        accountStockProvider = DoubleCheck.provider(
            SwitchingFactory(siteConfigProvider, inventoryLookupProvider, storeInventorySource, 0)
        )
        val syleNexApi = DoubleCheck.provider(StoreBasketApiFactory(apiProvider2, secondaryClientProvider, cookieProvider2))
        basketWriteProvider = DoubleCheck.provider(StoreBasketRemoteFactory(syleNexApi, authProvider3, authProvider4))
        val basketCountApi = DoubleCheck.provider(BasketCountApiFactory(apiProvider2, basketClientProvider, providerSwitch))
        basketLoader = DoubleCheck.provider(BasketCountRemoteFactory(basketCountApi, authProvider3, authProvider4))
        basketCountProvider = DoubleCheck.provider(BasketCountConverterFactory.InstanceHolder.INSTANCE)
        syleNexProvider = DoubleCheck.provider(StoreBasketConverterFactory.InstanceHolder.INSTANCE)
        val syleNexMapper = DoubleCheck.provider(StoreBasketMapperFactory.InstanceHolder.INSTANCE)
        // Every argument except analyticsStore is assigned earlier in this method, so this must
        // stay after the basket and basket-count lines.
        syleNexSourceProvider = DoubleCheck.provider(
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
        // This is assigned last here but first read by wireSecondaryProviders, which is why that
        // method must run after this one.
        bagProvider2 = DoubleCheck.provider(ReviewV1ApiFactory(apiProvider2, dataClientProvider, providerSwitch))
    }

    fun wireSecondaryProviders() {
        // bagProvider2 comes from wireCoreProviders. Reading it before that method has run throws.
        bagServiceProvider = DoubleCheck.provider(ReviewRemoteV1Factory(bagProvider2, authProvider3, authProvider4))
        val reviewV1Mapper = DoubleCheck.provider(ReviewV1MapperFactory.InstanceHolder.INSTANCE)
        // orderProvider is the review V1 repository, built from bagServiceProvider and
        // reviewV1Mapper. It has the same type as reviewRepositoryProvider.
        orderProvider = DoubleCheck.provider(SwitchingFactory(bagServiceProvider, reviewV1Mapper, analyticsStore, 2))
        val reviewV2Api = DoubleCheck.provider(ReviewV2ApiFactory(apiProvider2, secondaryClientProvider, cookieProvider2))
        reviewRemoteV2Provider = DoubleCheck.provider(ReviewRemoteV2Factory(reviewV2Api, authProvider3, authProvider4))
        reviewV2ConverterProvider = DoubleCheck.provider(ReviewV2ConverterFactory.InstanceHolder.INSTANCE)
        val reviewV2Mapper = DoubleCheck.provider(ReviewV2MapperFactory.InstanceHolder.INSTANCE)
        // RemoteSwitchingFactory takes the same argument shape here as the inventory lookup does
        // (remote, converter, mapper, analyticsStore), told apart only by id 2 versus 1.
        val reviewV2Repository = DoubleCheck.provider(
            RemoteSwitchingFactory(reviewRemoteV2Provider, reviewV2ConverterProvider, reviewV2Mapper, analyticsStore, 2)
        )
        // Combines the V1 repository (orderProvider) and the V2 repository with
        // siteConfigProvider, so both review chains must be built above this line.
        reviewRepositoryProvider = DoubleCheck.provider(
            CombinedRepositoryFactory(siteConfigProvider, orderProvider, reviewV2Repository, 4)
        )
        val remoteItemListMapper = DoubleCheck.provider(RemoteItemListMapperFactory.InstanceHolder.INSTANCE)
        remoteItemListProvider = DoubleCheck.provider(
            RemoteListFactory(itemListRemoteProvider, remoteItemListMapper, analyticsStore, 4)
        )
        val localItemListMapper = DoubleCheck.provider(LocalItemListMapperFactory.InstanceHolder.INSTANCE)
        val localItemList = DoubleCheck.provider(LocalListFactory(itemListLocalProvider, localItemListMapper, 1))
        // itemListProvider has the same type as remoteItemListProvider. It takes
        // siteConfigProvider plus the remote and local item lists, so both must be built first.
        itemListProvider = DoubleCheck.provider(
            SwitchingFactory(siteConfigProvider, remoteItemListProvider, localItemList, 3)
        )
        // The locals from wireCoreProviders are out of scope here, so the schedulers are read
        // again from the same INSTANCE holders.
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
        statusServiceFactory = StatusServiceFactory(
            backgroundScheduler,
            mainScheduler,
            configProvider,
            mainRepository,
            colorProvider,
            4
        )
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
        // ListViewModelFactory, like DetailViewModelFactory, takes no scheduler arguments.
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
        val bratavioApi = DoubleCheck.provider(BodygramApiFactory(apiProvider2, bratavioClientProvider, environment))
        bratavioRemoteProvider = DoubleCheck.provider(BodygramRemoteFactory(bratavioApi, authProvider4))
        bratavioLocalProvider = DoubleCheck.provider(StorageFactory(storageProvider, 6))
        val bratavioMapper = DoubleCheck.provider(BodygramMapperFactory.InstanceHolder.INSTANCE)
        // The same SwitchingFactory class again, this time with remote, local and mapper in its
        // slots under id 6.
        bratavioRepositoryProvider = DoubleCheck.provider(
            SwitchingFactory(bratavioRemoteProvider, bratavioLocalProvider, bratavioMapper, 6)
        )
    }
}
