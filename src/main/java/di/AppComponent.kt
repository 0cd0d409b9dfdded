package di

import account.AccountApi
import account.AccountRemote
import account.AccountRepository
import account.AccountSpaRemote
import accountcms.AccountKey
import accountcms.CmsInfoKey
import accountcms.CmsResultKey
import accountcms.MembershipBannerKey
import accountfactory.AccountFactory
import accountfactory.AccountStateFactory
import accountlinkage.AccountLinkageKey
import analytics.AnalyticsLogger
import analytics.AnalyticsPreferences
import analytics.AnalyticsPreferencesStore
import analytics.AnalyticsSender
import analytics.AnalyticsSession
import analytics.AnalyticsSettings
import app.analytics.AnalyticsTracker
import android.app.Application
import android.content.SharedPreferences
import android.net.ConnectivityManager
import apiconfig.ApiEndpoint
import apiconfig.ApiEnvironment
import appmodule.ApiServiceFactory
import appmodule.ClockFactory
import appmodule.ConfigFactory
import appmodule.ContextFactory
import appmodule.CountryFactory
import appmodule.CurrencyFactory
import appmodule.DatabaseFactory
import appmodule.DeviceFactory
import appmodule.EndpointFactory
import appmodule.FlagFactory
import appmodule.GsonFactory
import appmodule.LanguageFactory
import appmodule.LocaleFactory
import appmodule.PreferenceFactory
import appmodule.RegionFactory
import appmodule.ResourcesFactory
import appmodule.SchedulerFactory
import appmodule.ScreenConfigFactory
import appmodule.SessionManager
import appmodule.SettingsFactory
import appmodule.StorePreferenceFactory
import appmodule.TimeZoneFactory
import appmodule.UrlFactory
import auth.AuthSession
import auth.AuthTokenStore
import barcodefactory.BarcodeFactory
import barcodekey.BarcodeHistoryKey
import basketfactory.BasketFactory
import basketkey.BasketCountKey
import basketkey.BasketUpdateKey
import basketkey.SyleNexKey
import bodyfactory.BodyMeasureFactory
import bodyfactory.SizeFactory
import bratavio.BratavioRemote
import bratavio.BratavioRepository
import cartfactory.CartFactory
import cartfactory.CartItemFactory
import cmsdata.CmsInfoRemote
import cmsdata.CmsRemote
import app.cms.CmsRepository
import cmsdata.CmsSpaRemote
import cmskey.CmsKey
import cmsmapping.CmsMappingKey
import cmsmodel.CmsLayout
import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.bratavio.entity.BratavioLocal
import com.quamenix.data.cms.entity.CmsInfoChildren
import com.quamenix.data.cms.entity.CmsInfoResultSpaList
import com.quamenix.data.cms.entity.CmsMembershipBannerSpa
import com.quamenix.data.cms.entity.CmsV2
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponUnreads
import com.quamenix.data.inventory.entity.Inventory
import com.quamenix.data.inventory.entity.StoreInventoryV2
import com.quamenix.data.navigation.entity.CmsResultEr
import com.quamenix.data.mirifen.entity.ScanProduct
import com.quamenix.data.product.entity.KeywordSuggestionResult
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductPickup
import com.quamenix.data.product.entity.ProductRecommendationResult
import com.quamenix.data.product.entity.ProductResult
import com.quamenix.data.product.entity.ProductResultSpa
import com.quamenix.data.product.entity.ProductSearchResult
import com.quamenix.data.product.entity.ProductStock
import com.quamenix.data.product.entity.ProductStyleBookResult
import com.quamenix.data.product.entity.ProductRenleRiaResult
import com.quamenix.data.product.entity.ProductTaxonomyGenderItem
import com.quamenix.data.product.entity.ProductTaxonomyItem
import com.quamenix.data.product.entity.ProductTaxonomyResult
import com.quamenix.data.product.entity.TaxonomyReaderLocal
import com.quamenix.data.product.entity.local.LocalSearchHistory
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCacheFactory
import com.quamenix.data.review.entity.ReviewResultV2
import com.quamenix.data.search.entity.SearchProducts
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.quamenix.data.search.entity.SearchStoreResult
import com.quamenix.data.store.entity.StoreAreaResult
import com.quamenix.data.store.entity.StoreList
import com.quamenix.data.store.entity.StoreStockDetailList
import com.quamenix.data.sylenex.entity.BasketProductCount
import com.quamenix.data.sylenex.entity.L2SyleNex
import com.dorritor.ja.catalogue.notification.NotificationChannelFactory
import config.ConfigApiClient
import config.ConfigRepository
import configsource.ConfigSourceFactory
import cookie.CookieDataManager
import coupon.CouponLocal
import coupon.CouponRemote
import app.coupon4.CouponRepository
import coupon.CouponSpaRemote
import couponfactory.CouponFactory
import couponkey.CouponKey
import couponmodel.CouponReadParam
import detailfactory.DetailFactory
import device.DeviceIdStore
import device.DeviceInfo
import device.DeviceRegistration
import device.DeviceTokenStore
import endpoint.EndpointRemote
import endpoint.EndpointRepository
import favoritefactory.FavoriteFactory
import gateway.GatewayApi
import headers.HeaderBuilder
import app.search.history.SearchHistoryRepository
import homefactory.HomeBannerFactory
import homefactory.HomeContent
import homefactory.HomeFactory
import homefactory.HomeLayoutFactory
import homefactory.HomeMessageFactory
import homefactory.HomeSectionFactory
import homefactory.HomeStylingFactory
import homefactory.HomeTickerFactory
import app.payment.bank.DependencyProvider
import inject.InstanceHolder
import inventory.InventoryRemote
import app.inventory.store.InventoryRepository
import inventory.InventorySpaRemote
import inventorykey.InventoryKey
import inventorykey.StoreInventoryKey
import java.io.File
import liveevent.LiveEventRemote
import memberaccount.MemberAccountKey
import memberaccount.MemberLinkageKey
import membership.MembershipCardRemote
import membership.MembershipLocal
import membership.MembershipRemote
import membership.MembershipRepository
import membership.MembershipSpaRemote
import membership.MembershipStore
import membershipfactory.MembershipFactory
import message.MessageRepository
import navfactory.MenuFactory
import navfactory.NavigationFactory
import app.navigation.NavigationRepository
import navigationkey.NavigationKey
import network.NetworkConfig
import network.NetworkState
import network.RequestHeader
import notificationdata.NotificationLocal
import notificationdata.NotificationRemote
import notificationdata.NotificationRepository
import notificationkey.NotificationKey
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import orderfactory.OrderFactory
import orderhistory.OrderHistoryRemote
import orderstatus.OrderStatusLocal
import app.orderstatus.OrderStatusRemote
import app.orderstatus.OrderStatusRepository
import orderstatuskey.OrderStatusKey
import paymentfactory.PaymentFactory
import pickupfactory.PickupFactory
import pointdata.PointRemote
import preferences.PreferenceStore
import product.ProductRemote
import product.ProductRepository
import product.ProductSearchApi
import product.ProductSearchRemote
import product.ProductSpaRemote
import product.ProductViewRepository
import product.StylingRepository
import productcache.ProductCacheDatabase
import productcachekey.ProductCodeKey
import productfactory.ProductFactory
import productfactory.ProductListFactory
import productkey.BodygramKey
import productkey.ProductCacheKey
import productkey.ProductDetailKey
import productkey.ProductDetailSpaKey
import productkey.ProductIdentifier
import productkey.ProductPickupKey
import productkey.ProductRequestKey
import productkey.ProductViewKey
import productkey.StyleBookKey
import productkey.StyleHintKey
import productkey.StylingKey
import productlocal.ProductDao
import productlocal.ProductDatabase
import productresultkey.ProductResultKey
import promo.PromoFactory
import remoteflags.RemoteConfigClient
import review.ReviewRemote
import app.review.ReviewRemoteV2
import app.review.ReviewRepository
import reviewkey.ReviewKey
import reviewkey.ReviewPostKey
import scankey.ScanProductKey
import search.SearchRemote
import search.SearchRepository
import search.SearchSpaRemote
import searchapi.SearchApi
import searchfactory.SearchFactory
import app.search.history.SearchHistoryLocal
import searchhistory.SearchHistoryRemote
import searchhistorykey.SearchHistoryKey
import searchhistorykey.SearchSuggestionKey
import searchkey.ProductSearchKey
import settingsdata.SettingsRepository
import store.CacheStore
import store.DataStore
import store.StoreConfig
import store.StoreDatabase
import store.StoreSettings
import storearea.StoreAreaLocal
import storearea.StoreAreaRemote
import storearea.StoreAreaRepository
import sylenex.SyleNexApi
import app.sylenex.SyleNexRemote
import sylenex.SyleNexRepository
import storefactory.StoreModeFactory
import storefactory.StoreSearchFactory
import storekey.StoreAreaKey
import storekey.StoreListKey
import storelistfactory.StoreListFactory
import storemode.StoreModeRepository
import storemodel.StoreAreaParam
import storesearchkey.RecommendedStoreKey
import storesearchkey.StoreSearchKey
import stylefactory.StyleFactory
import sync.SyncLocal
import sync.SyncRemote
import sync.SyncRepository
import synckey.SyncKey
import taxonomy.TaxonomyRemote
import taxonomy.TaxonomyRepository
import taxonomykey.GenderTaxonomyKey
import taxonomykey.KeywordSuggestionKey
import taxonomykey.TaxonomyFilter
import taxonomykey.TaxonomyKey
import tuple.Triplet
import wishlist.WishlistApi
import wishlist.WishlistLocal
import wishlist.WishlistRemote
import wishlist.WishlistRepository

/** Application-wide dependency graph holding the providers and factories of the app. */
class AppComponent(@JvmField val application: Application) {
    @JvmField var syncRemoteProvider: DependencyProvider<SyncRemote>? = null
    /**
     * reviewRepositoryProvider2 has this exact type, so the compiler does not tell the two apart.
     */
    @JvmField var reviewRepositoryProvider: DependencyProvider<ReviewRepository<ReviewKey, ReviewPostKey>>? = null
    /**
     * This is the first of five CartFactory fields, from cartFactory to cartFactory5. They share a
     * type, so assignments to the wrong one are not caught by the compiler.
     */
    @JvmField var cartFactory: CartFactory? = null
    @JvmField var syncLocalProvider: DependencyProvider<SyncLocal>? = null
    /**
     * productViewRepositoryProvider2 directly below has this exact type, so either field accepts
     * the other's value.
     */
    @JvmField var productViewRepositoryProvider: DependencyProvider<ProductViewRepository<ProductViewKey>>? = null
    /**
     * This is the first of eight ProductFactory fields, from productFactory to productFactory8.
     * The type does not tell them apart, so reading or storing the wrong one still compiles, and
     * only the name separates them.
     */
    @JvmField var productFactory: ProductFactory? = null
    @JvmField var syncRepositoryProvider: DependencyProvider<SyncRepository<SyncKey>>? = null
    @JvmField var productViewRepositoryProvider2: DependencyProvider<ProductViewRepository<ProductViewKey>>? = null
    @JvmField var storePreferenceFactory: StorePreferenceFactory? = null
    @JvmField var promoFactory: PromoFactory? = null
    @JvmField var bodyMeasureFactory: BodyMeasureFactory? = null
    @JvmField var configApiClientFactoryProvider: DependencyProvider<ConfigApiClient.Factory>? = null
    @JvmField var apiServiceFactory: ApiServiceFactory? = null
    @JvmField var storePreferenceFactory2: StorePreferenceFactory? = null
    @JvmField var configRepositoryProvider: DependencyProvider<ConfigRepository>? = null
    @JvmField var storeAreaRemoteProvider: DependencyProvider<StoreAreaRemote>? = null
    @JvmField var screenConfigFactory: ScreenConfigFactory? = null
    /**
     * This is the first of five BasketFactory fields, from basketFactory to basketFactory5, all of
     * one type.
     */
    @JvmField var basketFactory: BasketFactory? = null
    /**
     * StoreAreaKey keys this store and is also the first type argument of
     * storeAreaRepositoryProvider.
     */
    @JvmField var storeAreaStoreProvider: DependencyProvider<DataStore<StoreAreaKey, StoreAreaResult>>? = null
    @JvmField var localeFactory: LocaleFactory? = null
    /**
     * This is the first of five CartItemFactory fields, from cartItemFactory to cartItemFactory5,
     * all of one type.
     */
    @JvmField var cartItemFactory: CartItemFactory? = null
    /**
     * The second type argument, StoreAreaParam, is not the key of any DataStore provider in this
     * class.
     */
    @JvmField var storeAreaRepositoryProvider: DependencyProvider<StoreAreaRepository<StoreAreaKey, StoreAreaParam>>? = null
    @JvmField var menuFactory: MenuFactory? = null
    @JvmField var cartFactory2: CartFactory? = null
    @JvmField var navigationFactory: NavigationFactory? = null
    @JvmField var bratavioRemoteProvider: DependencyProvider<BratavioRemote>? = null
    @JvmField var preferenceFactory: PreferenceFactory? = null
    @JvmField var messageRepositoryProvider: DependencyProvider<MessageRepository>? = null
    @JvmField var bratavioLocalProvider: DependencyProvider<BratavioLocal>? = null
    @JvmField var settingsFactory: SettingsFactory? = null
    @JvmField var paymentFactory: PaymentFactory? = null
    @JvmField var bratavioRepositoryProvider: DependencyProvider<BratavioRepository<BodygramKey>>? = null
    @JvmField var productFactory2: ProductFactory? = null
    @JvmField var storeModeFactory: StoreModeFactory? = null
    /**
     * This is the first of five OrderFactory fields, from orderFactory to orderFactory5, all of
     * one type.
     */
    @JvmField var orderFactory: OrderFactory? = null
    @JvmField var flagFactory: FlagFactory? = null
    @JvmField var productFactory3: ProductFactory? = null
    @JvmField var sizeFactory: SizeFactory? = null
    @JvmField var productFactory4: ProductFactory? = null
    /**
     * This is the first of four AccountFactory fields, from accountFactory to accountFactory4, all
     * of one type.
     */
    @JvmField var accountFactory: AccountFactory? = null
    @JvmField var orderFactory2: OrderFactory? = null
    @JvmField var paymentFactory2: PaymentFactory? = null
    @JvmField var homeFactory: HomeFactory? = null
    @JvmField var flagFactory2: FlagFactory? = null
    /**
     * Holds the same Account value type as accountStoreProvider, but it is keyed by
     * MemberAccountKey, which also appears first in memberAccountRepositoryProvider's type
     * arguments.
     */
    @JvmField var memberAccountStoreProvider: DependencyProvider<DataStore<MemberAccountKey, Account>>? = null
    @JvmField var homeContentProvider: DependencyProvider<HomeContent>? = null
    @JvmField var cartItemFactory2: CartItemFactory? = null
    /**
     * The value type matches accountLinkageStoreProvider, but the key is MemberLinkageKey rather
     * than AccountLinkageKey. The compiler therefore rejects putting one store in the other's
     * field.
     */
    @JvmField var memberLinkageStoreProvider: DependencyProvider<DataStore<MemberLinkageKey, Pair<Boolean, AccountLinkageResult>>>? = null
    /**
     * This is the first of five SearchFactory fields, from searchFactory to searchFactory5, all of
     * one type.
     */
    @JvmField var searchFactory: SearchFactory? = null
    /**
     * This is the first of four EndpointFactory fields, from endpointFactory to endpointFactory4,
     * all of one type.
     */
    @JvmField var endpointFactory: EndpointFactory? = null
    /**
     * memberAccountRepositoryProvider2 has this exact type, while accountRepositoryProvider uses
     * the AccountKey and AccountLinkageKey pair instead.
     */
    @JvmField var memberAccountRepositoryProvider: DependencyProvider<AccountRepository<MemberAccountKey, MemberLinkageKey>>? = null
    @JvmField var detailFactory: DetailFactory? = null
    @JvmField var homeBannerFactory: HomeBannerFactory? = null
    @JvmField var memberAccountRepositoryProvider2: DependencyProvider<AccountRepository<MemberAccountKey, MemberLinkageKey>>? = null
    @JvmField var regionFactory: RegionFactory? = null
    @JvmField var preferenceFactory2: PreferenceFactory? = null
    @JvmField var cartItemFactory3: CartItemFactory? = null
    @JvmField var homeBannerFactory2: HomeBannerFactory? = null
    @JvmField var settingsFactory2: SettingsFactory? = null
    @JvmField var cartFactory3: CartFactory? = null
    @JvmField var clockFactory: ClockFactory? = null
    @JvmField var accountStateFactory: AccountStateFactory? = null
    @JvmField var accountStateFactory2: AccountStateFactory? = null
    @JvmField var barcodeFactory: BarcodeFactory? = null
    @JvmField var searchFactory2: SearchFactory? = null
    @JvmField var pickupFactory: PickupFactory? = null
    @JvmField var basketFactory2: BasketFactory? = null
    @JvmField var configSourceFactory: ConfigSourceFactory? = null
    @JvmField var searchFactory3: SearchFactory? = null
    @JvmField var wishlistRemoteFactoryProvider: DependencyProvider<WishlistRemote.Factory>? = null
    @JvmField var membershipFactory: MembershipFactory? = null
    /**
     * This is the first of five ProductCacheFactory fields, from productCacheFactory to
     * productCacheFactory5, all of one type.
     */
    @JvmField var productCacheFactory: ProductCacheFactory? = null
    @JvmField var wishlistRemoteProvider: DependencyProvider<WishlistRemote>? = null
    @JvmField var favoriteFactory: FavoriteFactory? = null
    @JvmField var orderFactory3: OrderFactory? = null
    /**
     * wishlistRepositoryProvider2 has this exact type, and ProductIdentifier is also the first
     * type argument of syleNexRepositoryProvider.
     */
    @JvmField var wishlistRepositoryProvider: DependencyProvider<WishlistRepository<ProductIdentifier>>? = null
    @JvmField var productCacheFactory2: ProductCacheFactory? = null
    /**
     * This is the first of four StoreListFactory fields, from storeListFactory to
     * storeListFactory4, all of one type.
     */
    @JvmField var storeListFactory: StoreListFactory? = null
    @JvmField var wishlistLocalProvider: DependencyProvider<WishlistLocal>? = null
    /**
     * This is the first of four ProductListFactory fields, from productListFactory to
     * productListFactory4, all of one type.
     */
    @JvmField var productListFactory: ProductListFactory? = null
    @JvmField var basketFactory3: BasketFactory? = null
    @JvmField var wishlistRepositoryProvider2: DependencyProvider<WishlistRepository<ProductIdentifier>>? = null
    @JvmField var storeListFactory2: StoreListFactory? = null
    @JvmField var productFactory5: ProductFactory? = null
    @JvmField var contextFactory: ContextFactory? = null
    @JvmField var navigationFactory2: NavigationFactory? = null
    @JvmField var productListFactory2: ProductListFactory? = null
    @JvmField var urlFactory: UrlFactory? = null
    @JvmField var storeListFactory3: StoreListFactory? = null
    @JvmField var productFactory6: ProductFactory? = null
    @JvmField var productDaoProvider: DependencyProvider<ProductDao>? = null
    @JvmField var languageFactory: LanguageFactory? = null
    @JvmField var storeListFactory4: StoreListFactory? = null
    @JvmField var resourcesFactory: ResourcesFactory? = null
    @JvmField var cartItemFactory4: CartItemFactory? = null
    @JvmField var cartItemFactory5: CartItemFactory? = null
    @JvmField var barcodeFactory2: BarcodeFactory? = null
    @JvmField var languageFactory2: LanguageFactory? = null
    @JvmField var homeTickerFactory: HomeTickerFactory? = null
    @JvmField var contextFactory2: ContextFactory? = null
    @JvmField var cartFactory4: CartFactory? = null
    @JvmField var homeMessageFactory: HomeMessageFactory? = null
    @JvmField var endpointFactory2: EndpointFactory? = null
    @JvmField var couponFactory: CouponFactory? = null
    @JvmField var productFactory7: ProductFactory? = null
    @JvmField var inventoryRemoteProvider: DependencyProvider<InventoryRemote>? = null
    @JvmField var styleFactory: StyleFactory? = null
    @JvmField var currencyFactory: CurrencyFactory? = null
    @JvmField var inventoryStoreProvider: DependencyProvider<DataStore<InventoryKey, Inventory>>? = null
    @JvmField var countryFactory: CountryFactory? = null
    @JvmField var timeZoneFactory: TimeZoneFactory? = null
    /**
     * inventoryRepositoryProvider2 has this exact type. Its InventoryKey matches
     * inventoryStoreProvider's key, and its StoreInventoryKey matches the keys of the
     * store-inventory and product-stock stores.
     */
    @JvmField var inventoryRepositoryProvider: DependencyProvider<InventoryRepository<InventoryKey, StoreInventoryKey>>? = null
    @JvmField var liveEventRemoteProvider: DependencyProvider<LiveEventRemote>? = null
    @JvmField var searchFactory4: SearchFactory? = null
    @JvmField var inventorySpaRemoteProvider: DependencyProvider<InventorySpaRemote>? = null
    @JvmField var endpointFactory3: EndpointFactory? = null
    @JvmField var configSourceFactory2: ConfigSourceFactory? = null
    @JvmField var storeInventoryStoreProvider: DependencyProvider<DataStore<StoreInventoryKey, StoreInventoryV2>>? = null
    @JvmField var paymentFactory3: PaymentFactory? = null
    @JvmField var orderHistoryRemoteProvider: DependencyProvider<OrderHistoryRemote>? = null
    /**
     * Shares the StoreInventoryKey key type with storeInventoryStoreProvider but holds a different
     * value. StoreInventoryKey is also the second type argument of both inventory repository
     * providers.
     */
    @JvmField var productStockStoreProvider: DependencyProvider<DataStore<StoreInventoryKey, SPAResponseT<Map<String, ProductStock>>>>? = null
    @JvmField var orderFactory4: OrderFactory? = null
    @JvmField var productCacheFactory3: ProductCacheFactory? = null
    @JvmField var inventoryRepositoryProvider2: DependencyProvider<InventoryRepository<InventoryKey, StoreInventoryKey>>? = null
    @JvmField var regionFactory2: RegionFactory? = null
    /**
     * Provides a whole list of headers. An empty list is a valid value of this type, and the order
     * of entries is kept by List.
     */
    @JvmField var requestHeadersProvider: DependencyProvider<List<RequestHeader>>? = null
    @JvmField var syleNexRemoteProvider: DependencyProvider<SyleNexRemote>? = null
    @JvmField var settingsFactory3: SettingsFactory? = null
    @JvmField var cacheProvider: DependencyProvider<Cache>? = null
    @JvmField var syleNexApiProvider: DependencyProvider<SyleNexApi>? = null
    @JvmField var searchFactory5: SearchFactory? = null
    /**
     * This is the first of five Interceptor provider fields, from interceptorProvider to
     * interceptorProvider5. Nothing in their type separates them, so the field name is the only
     * guard against mixing them up.
     */
    @JvmField var interceptorProvider: DependencyProvider<Interceptor>? = null
    @JvmField var basketProductCountStoreProvider: DependencyProvider<DataStore<BasketCountKey, BasketProductCount>>? = null
    @JvmField var deviceFactory: DeviceFactory? = null
    @JvmField var interceptorProvider2: DependencyProvider<Interceptor>? = null
    @JvmField var syleNexStoreProvider: DependencyProvider<DataStore<SyleNexKey, L2SyleNex>>? = null
    @JvmField var accountFactory2: AccountFactory? = null
    @JvmField var interceptorProvider3: DependencyProvider<Interceptor>? = null
    /**
     * Four positional type arguments. BasketCountKey and SyleNexKey match the keys of
     * basketProductCountStoreProvider and syleNexStoreProvider.
     */
    @JvmField var syleNexRepositoryProvider: DependencyProvider<SyleNexRepository<ProductIdentifier, BasketCountKey, SyleNexKey, BasketUpdateKey>>? = null
    @JvmField var pointRemoteProvider: DependencyProvider<PointRemote>? = null
    /**
     * This is the first of six OkHttpClient provider fields, from okHttpClientProvider to
     * okHttpClientProvider6. They share one type, so a caller wired to the wrong one compiles and
     * runs with whatever client that field holds.
     */
    @JvmField var okHttpClientProvider: DependencyProvider<OkHttpClient>? = null
    @JvmField var reviewRemoteFactoryProvider: DependencyProvider<ReviewRemote.Factory>? = null
    @JvmField var orderFactory5: OrderFactory? = null
    @JvmField var reviewRemoteProvider: DependencyProvider<ReviewRemote>? = null
    @JvmField var accountFactory3: AccountFactory? = null
    @JvmField var reviewRepositoryProvider2: DependencyProvider<ReviewRepository<ReviewKey, ReviewPostKey>>? = null
    @JvmField var endpointFactory4: EndpointFactory? = null
    @JvmField var reviewRemoteV2Provider: DependencyProvider<ReviewRemoteV2>? = null
    @JvmField var productListFactory3: ProductListFactory? = null
    @JvmField var configSourceFactory3: ConfigSourceFactory? = null
    @JvmField var reviewStoreProvider: DependencyProvider<DataStore<ReviewKey, SPAResponseT<ReviewResultV2>>>? = null
    @JvmField var accountFactory4: AccountFactory? = null
    /**
     * Fixed at construction and not reassignable, so it is non-null from the start, unlike the var
     * fields. It is this same instance, so passing it on hands over every provider and factory
     * held by the component.
     */
    @JvmField val component: AppComponent = this
    @JvmField var splashInjectorFactory: SplashInjectorFactory? = null
    @JvmField var mainInjectorFactory: MainInjectorFactory? = null
    @JvmField var homeInjectorFactory: HomeInjectorFactory? = null
    @JvmField var productInjectorFactory: ProductInjectorFactory? = null
    @JvmField var productListInjectorFactory: ProductListInjectorFactory? = null
    @JvmField var searchInjectorFactory: SearchInjectorFactory? = null
    @JvmField var storeInjectorFactory: StoreInjectorFactory? = null
    @JvmField var storeListInjectorFactory: StoreListInjectorFactory? = null
    @JvmField var inventoryInjectorFactory: InventoryInjectorFactory? = null
    @JvmField var basketInjectorFactory: BasketInjectorFactory? = null
    @JvmField var couponInjectorFactory: CouponInjectorFactory? = null
    @JvmField var accountInjectorFactory: AccountInjectorFactory? = null
    @JvmField var loginInjectorFactory: LoginInjectorFactory? = null
    @JvmField var settingsInjectorFactory: SettingsInjectorFactory? = null
    @JvmField var reviewInjectorFactory: ReviewInjectorFactory? = null
    @JvmField var favoriteInjectorFactory: FavoriteInjectorFactory? = null
    @JvmField var barcodeInjectorFactory: BarcodeInjectorFactory? = null
    @JvmField var messageInjectorFactory: MessageInjectorFactory? = null
    @JvmField var notificationInjectorFactory: NotificationInjectorFactory? = null
    @JvmField var webViewInjectorFactory: WebViewInjectorFactory? = null
    @JvmField var stylingInjectorFactory: StylingInjectorFactory? = null
    @JvmField var styleBookInjectorFactory: StyleBookInjectorFactory? = null
    @JvmField var pickupInjectorFactory: PickupInjectorFactory? = null
    @JvmField var orderInjectorFactory: OrderInjectorFactory? = null
    @JvmField var membershipInjectorFactory: MembershipInjectorFactory? = null
    @JvmField var paymentInjectorFactory: PaymentInjectorFactory? = null
    @JvmField var instanceHolder: InstanceHolder? = null
    @JvmField var analyticsTrackerProvider: DependencyProvider<AnalyticsTracker>? = null
    @JvmField var remoteConfigClientProvider: DependencyProvider<RemoteConfigClient>? = null
    @JvmField var analyticsLoggerProvider: DependencyProvider<AnalyticsLogger>? = null
    @JvmField var analyticsSenderProvider: DependencyProvider<AnalyticsSender>? = null
    @JvmField var networkConfigProvider: DependencyProvider<NetworkConfig>? = null
    @JvmField var deviceInfoProvider: DependencyProvider<DeviceInfo>? = null
    @JvmField var deviceIdStoreProvider: DependencyProvider<DeviceIdStore>? = null
    @JvmField var networkStateProvider: DependencyProvider<NetworkState>? = null
    @JvmField var apiEnvironmentProvider: DependencyProvider<ApiEnvironment>? = null
    @JvmField var sessionManagerProvider: DependencyProvider<SessionManager>? = null
    @JvmField var connectivityManagerProvider: DependencyProvider<ConnectivityManager>? = null
    @JvmField var interceptorProvider4: DependencyProvider<Interceptor>? = null
    @JvmField var interceptorProvider5: DependencyProvider<Interceptor>? = null
    @JvmField var okHttpClientProvider2: DependencyProvider<OkHttpClient>? = null
    @JvmField var analyticsSettingsProvider: DependencyProvider<AnalyticsSettings>? = null
    @JvmField var authTokenStoreProvider: DependencyProvider<AuthTokenStore>? = null
    @JvmField var cookieDataManagerProvider: DependencyProvider<CookieDataManager>? = null
    @JvmField var headerBuilderProvider: DependencyProvider<HeaderBuilder>? = null
    @JvmField var storeSettingsProvider: DependencyProvider<StoreSettings>? = null
    @JvmField var storeDatabaseProvider: DependencyProvider<StoreDatabase>? = null
    @JvmField var productRemoteProvider: DependencyProvider<ProductRemote>? = null
    @JvmField var gatewayApiProvider: DependencyProvider<GatewayApi>? = null
    @JvmField var wishlistApiProvider: DependencyProvider<WishlistApi>? = null
    @JvmField var couponLocalProvider: DependencyProvider<CouponLocal>? = null
    @JvmField var taxonomyRemoteProvider: DependencyProvider<TaxonomyRemote>? = null
    @JvmField var storeAreaLocalProvider: DependencyProvider<StoreAreaLocal>? = null
    @JvmField var cmsRemoteProvider: DependencyProvider<CmsRemote>? = null
    @JvmField var accountRemoteProvider: DependencyProvider<AccountRemote>? = null
    /**
     * Provides a File, so any path type-checks here, whether or not it is a directory.
     */
    @JvmField var cacheDirectoryProvider: DependencyProvider<File>? = null
    @JvmField var membershipRemoteProvider: DependencyProvider<MembershipRemote>? = null
    @JvmField var membershipSpaRemoteProvider: DependencyProvider<MembershipSpaRemote>? = null
    @JvmField var cacheStoreProvider: DependencyProvider<CacheStore>? = null
    @JvmField var okHttpClientProvider3: DependencyProvider<OkHttpClient>? = null
    @JvmField var productCacheFactory4: ProductCacheFactory? = null
    @JvmField var membershipCardRemoteFactoryProvider: DependencyProvider<MembershipCardRemote.Factory>? = null
    @JvmField var cartFactory5: CartFactory? = null
    @JvmField var storeConfigProvider: DependencyProvider<StoreConfig>? = null
    @JvmField var gsonFactory: GsonFactory? = null
    @JvmField var okHttpClientProvider4: DependencyProvider<OkHttpClient>? = null
    @JvmField var productFactory8: ProductFactory? = null
    @JvmField var membershipStoreProvider: DependencyProvider<MembershipStore>? = null
    @JvmField var analyticsSessionProvider: DependencyProvider<AnalyticsSession>? = null
    @JvmField var membershipRepositoryProvider: DependencyProvider<MembershipRepository>? = null
    @JvmField var membershipLocalProvider: DependencyProvider<MembershipLocal>? = null
    @JvmField var endpointRemoteProvider: DependencyProvider<EndpointRemote>? = null
    @JvmField var endpointRepositoryProvider: DependencyProvider<EndpointRepository<ApiEndpoint>>? = null
    @JvmField var okHttpClientProvider5: DependencyProvider<OkHttpClient>? = null
    @JvmField var couponRemoteProvider: DependencyProvider<CouponRemote>? = null
    @JvmField var couponItemsStoreProvider: DependencyProvider<DataStore<CouponKey, List<CouponItem>>>? = null
    /**
     * The key is a bare Int rather than a key class, so any Int type-checks as a key here,
     * including zero and negative values. The same Int is the second type argument of both coupon
     * repository providers below.
     */
    @JvmField var couponUnreadsStoreProvider: DependencyProvider<DataStore<Int, CouponUnreads>>? = null
    /**
     * The type arguments are positional. CouponKey matches the key of couponItemsStoreProvider,
     * and Int matches the key of couponUnreadsStoreProvider. couponRepositoryProvider2 repeats
     * them in this order, so a change here must be made there too or the two fields no longer
     * share a type.
     */
    @JvmField var couponRepositoryProvider: DependencyProvider<CouponRepository<CouponKey, Int, CouponReadParam>>? = null
    @JvmField var okHttpClientProvider6: DependencyProvider<OkHttpClient>? = null
    @JvmField var couponSpaRemoteProvider: DependencyProvider<CouponSpaRemote>? = null
    @JvmField var couponRepositoryProvider2: DependencyProvider<CouponRepository<CouponKey, Int, CouponReadParam>>? = null
    @JvmField var accountSpaRemoteFactoryProvider: DependencyProvider<AccountSpaRemote.Factory>? = null
    @JvmField var accountSpaRemoteProvider: DependencyProvider<AccountSpaRemote>? = null
    /**
     * Account is also the value type of memberAccountStoreProvider, but the AccountKey key keeps
     * the two stores from being swapped.
     */
    @JvmField var accountStoreProvider: DependencyProvider<DataStore<AccountKey, Account>>? = null
    @JvmField var accountLinkageStoreProvider: DependencyProvider<DataStore<AccountLinkageKey, Pair<Boolean, AccountLinkageResult>>>? = null
    @JvmField var accountRepositoryProvider: DependencyProvider<AccountRepository<AccountKey, AccountLinkageKey>>? = null
    @JvmField var accountApiProvider: DependencyProvider<AccountApi>? = null
    @JvmField var accountRepositoryProvider2: DependencyProvider<AccountRepository<AccountKey, AccountLinkageKey>>? = null
    @JvmField var sharedPreferencesProvider: DependencyProvider<SharedPreferences>? = null
    @JvmField var analyticsPreferencesProvider: DependencyProvider<AnalyticsPreferences>? = null
    @JvmField var analyticsPreferencesStoreProvider: DependencyProvider<AnalyticsPreferencesStore>? = null
    @JvmField var preferenceStoreProvider: DependencyProvider<PreferenceStore>? = null
    @JvmField var settingsRepositoryProvider: DependencyProvider<SettingsRepository>? = null
    @JvmField var databaseFactory: DatabaseFactory? = null
    @JvmField var notificationRemoteProvider: DependencyProvider<NotificationRemote>? = null
    @JvmField var notificationLocalProvider: DependencyProvider<NotificationLocal>? = null
    @JvmField var notificationRepositoryProvider: DependencyProvider<NotificationRepository<NotificationKey>>? = null
    @JvmField var deviceTokenStoreProvider: DependencyProvider<DeviceTokenStore>? = null
    @JvmField var deviceRegistrationProvider: DependencyProvider<DeviceRegistration>? = null
    @JvmField var authSessionProvider: DependencyProvider<AuthSession>? = null
    @JvmField var countryFactory2: CountryFactory? = null
    @JvmField var notificationChannelFactory: NotificationChannelFactory? = null
    @JvmField var searchRemoteProvider: DependencyProvider<SearchRemote>? = null
    @JvmField var searchApiProvider: DependencyProvider<SearchApi>? = null
    @JvmField var searchProductsStoreProvider: DependencyProvider<DataStore<ProductSearchKey, SearchProducts>>? = null
    @JvmField var searchStoreResultStoreProvider: DependencyProvider<DataStore<StoreSearchKey, SearchStoreResult>>? = null
    /**
     * Four positional key types. searchRepositoryProvider2 repeats them in this order, so both
     * must change together to keep one type.
     */
    @JvmField var searchRepositoryProvider: DependencyProvider<SearchRepository<ProductSearchKey, StoreSearchKey, RecommendedStoreKey, StoreListKey>>? = null
    @JvmField var productSearchRemoteFactoryProvider: DependencyProvider<ProductSearchRemote.Factory>? = null
    @JvmField var productSearchApiProvider: DependencyProvider<ProductSearchApi>? = null
    @JvmField var productSearchRemoteProvider: DependencyProvider<ProductSearchRemote>? = null
    @JvmField var searchSpaRemoteProvider: DependencyProvider<SearchSpaRemote>? = null
    @JvmField var productSearchResultStoreProvider: DependencyProvider<DataStore<ProductSearchKey, ProductSearchResult>>? = null
    @JvmField var recommendedStoresStoreProvider: DependencyProvider<DataStore<RecommendedStoreKey, SPAResponseT<List<SearchRecommendedStore>>>>? = null
    /**
     * Both this store and storeStockDetailStoreProvider are keyed by StoreListKey, which is also
     * the last type argument of the search repository providers. The two hold different
     * SPAResponseT payloads.
     */
    @JvmField var storeListStoreProvider: DependencyProvider<DataStore<StoreListKey, SPAResponseT<StoreList>>>? = null
    @JvmField var storeStockDetailStoreProvider: DependencyProvider<DataStore<StoreListKey, SPAResponseT<StoreStockDetailList>>>? = null
    @JvmField var searchRepositoryProvider2: DependencyProvider<SearchRepository<ProductSearchKey, StoreSearchKey, RecommendedStoreKey, StoreListKey>>? = null
    @JvmField var productSpaRemoteFactoryProvider: DependencyProvider<ProductSpaRemote.Factory>? = null
    @JvmField var basketFactory4: BasketFactory? = null
    @JvmField var schedulerFactory: SchedulerFactory? = null
    @JvmField var productSpaRemoteSettingsProvider: DependencyProvider<ProductSpaRemote.Settings>? = null
    @JvmField var productSpaRemoteProvider: DependencyProvider<ProductSpaRemote>? = null
    /**
     * productCacheStoreProvider2 below has this exact type, so the two can be swapped without a
     * compile error.
     */
    @JvmField var productCacheStoreProvider: DependencyProvider<DataStore<ProductCacheKey, ProductCache>>? = null
    @JvmField var productCacheDatabaseProvider: DependencyProvider<ProductCacheDatabase>? = null
    @JvmField var productCacheStoreProvider2: DependencyProvider<DataStore<ProductCacheKey, ProductCache>>? = null
    /**
     * Holds ProductCache like the two productCacheStoreProvider fields, but it is keyed by
     * ProductCodeKey instead of ProductCacheKey.
     */
    @JvmField var productCodeCacheStoreProvider: DependencyProvider<DataStore<ProductCodeKey, ProductCache>>? = null
    @JvmField var productResultStoreProvider: DependencyProvider<DataStore<ProductResultKey, ProductResult>>? = null
    @JvmField var taxonomyResultStoreProvider: DependencyProvider<DataStore<TaxonomyKey, ProductTaxonomyResult>>? = null
    /**
     * The Pair order is fixed: the taxonomy result is first and the keyword suggestion result
     * second. Both types are distinct, so a swap fails to compile.
     */
    @JvmField var keywordSuggestionStoreProvider: DependencyProvider<DataStore<KeywordSuggestionKey, Pair<ProductTaxonomyResult, KeywordSuggestionResult>>>? = null
    /**
     * The second and third Triplet slots are both ProductTaxonomyItem, so swapping them still
     * compiles. Only position tells them apart, and writers and readers must agree on it.
     */
    @JvmField var genderTaxonomyStoreProvider: DependencyProvider<DataStore<GenderTaxonomyKey, Triplet<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>>>? = null
    @JvmField var productPickupStoreProvider: DependencyProvider<DataStore<ProductPickupKey, ProductPickup>>? = null
    @JvmField var barcodeHistoryStoreProvider: DependencyProvider<DataStore<BarcodeHistoryKey, BarcodeHistory>>? = null
    /**
     * Three fields of this exact type follow one after another, and none is distinguished by its
     * key. ProductSearchKey also keys searchProductsStoreProvider and
     * productSearchResultStoreProvider, so a single key value type-checks against all five stores.
     */
    @JvmField var recommendationStoreProvider: DependencyProvider<DataStore<ProductSearchKey, SPAResponseT<ProductRecommendationResult>>>? = null
    @JvmField var recommendationStoreProvider2: DependencyProvider<DataStore<ProductSearchKey, SPAResponseT<ProductRecommendationResult>>>? = null
    @JvmField var recommendationStoreProvider3: DependencyProvider<DataStore<ProductSearchKey, SPAResponseT<ProductRecommendationResult>>>? = null
    @JvmField var taxonomyReaderLocalProvider: DependencyProvider<TaxonomyReaderLocal>? = null
    /**
     * Thirteen positional key types, each of which also keys one of the DataStore providers in
     * this class. productRepositoryProvider2 declares the identical list, so an edit to either
     * must be copied to the other to keep one type.
     */
    @JvmField var productRepositoryProvider: DependencyProvider<ProductRepository<ProductCacheKey, ProductCodeKey, ProductResultKey, TaxonomyKey, KeywordSuggestionKey, GenderTaxonomyKey, ProductPickupKey, ProductSearchKey, BarcodeHistoryKey, ScanProductKey, ProductDetailKey, ProductDetailSpaKey, ProductRequestKey>>? = null
    @JvmField var productCacheFactory5: ProductCacheFactory? = null
    @JvmField var productDatabaseProvider: DependencyProvider<ProductDatabase>? = null
    /**
     * Keyed by ProductPickupKey, the same key type as productPickupStoreProvider, but it holds a
     * ProductResultSpa instead of a ProductPickup.
     */
    @JvmField var productResultSpaStoreProvider: DependencyProvider<DataStore<ProductPickupKey, ProductResultSpa>>? = null
    @JvmField var scanProductStoreProvider: DependencyProvider<DataStore<ScanProductKey, ScanProduct>>? = null
    /**
     * Holds the same value type as productDetailSpaStoreProvider but is keyed by ProductDetailKey
     * rather than ProductDetailSpaKey. The compiler keeps the two apart, and both keys appear
     * among the product repository's type arguments.
     */
    @JvmField var productDetailStoreProvider: DependencyProvider<DataStore<ProductDetailKey, SPAResponseT<ProductDetailResult>>>? = null
    @JvmField var productDetailSpaStoreProvider: DependencyProvider<DataStore<ProductDetailSpaKey, SPAResponseT<ProductDetailResult>>>? = null
    @JvmField var productRepositoryProvider2: DependencyProvider<ProductRepository<ProductCacheKey, ProductCodeKey, ProductResultKey, TaxonomyKey, KeywordSuggestionKey, GenderTaxonomyKey, ProductPickupKey, ProductSearchKey, BarcodeHistoryKey, ScanProductKey, ProductDetailKey, ProductDetailSpaKey, ProductRequestKey>>? = null
    @JvmField var taxonomyRepositoryProvider: DependencyProvider<TaxonomyRepository<TaxonomyFilter>>? = null
    @JvmField var cmsSpaRemoteProvider: DependencyProvider<CmsSpaRemote>? = null
    @JvmField var cmsInfoRemoteProvider: DependencyProvider<CmsInfoRemote>? = null
    @JvmField var cmsStoreProvider: DependencyProvider<DataStore<CmsKey, CmsV2>>? = null
    @JvmField var cmsLayoutStoreProvider: DependencyProvider<DataStore<CmsKey, CmsLayout>>? = null
    /**
     * Its values are CmsKey, the key type of cmsStoreProvider, cmsLayoutStoreProvider and
     * cmsInfoListStoreProvider. A value read from here therefore type-checks as a key for those
     * three stores.
     */
    @JvmField var cmsKeyStoreProvider: DependencyProvider<DataStore<CmsMappingKey, CmsKey>>? = null
    @JvmField var cmsInfoListStoreProvider: DependencyProvider<DataStore<CmsKey, CmsInfoResultSpaList>>? = null
    @JvmField var cmsInfoChildrenStoreProvider: DependencyProvider<DataStore<CmsInfoKey, CmsInfoChildren>>? = null
    @JvmField var membershipBannerStoreProvider: DependencyProvider<DataStore<MembershipBannerKey, CmsMembershipBannerSpa>>? = null
    /**
     * Five positional type arguments. CmsKey, CmsInfoKey, CmsMappingKey and MembershipBannerKey
     * match the keys of the CMS stores above.
     */
    @JvmField var cmsRepositoryProvider: DependencyProvider<CmsRepository<CmsKey, CmsInfoKey, CmsMappingKey, MembershipBannerKey, CmsResultKey>>? = null
    @JvmField var searchHistoryLocalProvider: DependencyProvider<SearchHistoryLocal>? = null
    @JvmField var searchHistoryStoreProvider: DependencyProvider<DataStore<SearchHistoryKey, LocalSearchHistory>>? = null
    /**
     * The values are plain string lists. searchSuggestionStoreProvider2 has this exact type, so
     * only the name separates the two.
     */
    @JvmField var searchSuggestionStoreProvider: DependencyProvider<DataStore<SearchSuggestionKey, List<String>>>? = null
    @JvmField var searchSuggestionStoreProvider2: DependencyProvider<DataStore<SearchSuggestionKey, List<String>>>? = null
    /**
     * searchHistoryRepositoryProvider2 has this exact type. SearchHistoryKey and
     * SearchSuggestionKey key the history and suggestion stores above.
     */
    @JvmField var searchHistoryRepositoryProvider: DependencyProvider<SearchHistoryRepository<SearchHistoryKey, SearchSuggestionKey>>? = null
    @JvmField var searchHistoryRemoteProvider: DependencyProvider<SearchHistoryRemote>? = null
    @JvmField var searchHistoryRepositoryProvider2: DependencyProvider<SearchHistoryRepository<SearchHistoryKey, SearchSuggestionKey>>? = null
    @JvmField var orderStatusRemoteProvider: DependencyProvider<OrderStatusRemote>? = null
    @JvmField var orderStatusLocalProvider: DependencyProvider<OrderStatusLocal>? = null
    @JvmField var orderStatusRepositoryProvider: DependencyProvider<OrderStatusRepository<OrderStatusKey>>? = null
    @JvmField var styleBookStoreProvider: DependencyProvider<DataStore<StyleBookKey, ProductStyleBookResult>>? = null
    @JvmField var renleRiaStoreProvider: DependencyProvider<DataStore<StyleHintKey, ProductRenleRiaResult>>? = null
    /**
     * The three type arguments are positional. StyleBookKey and StyleHintKey match the keys of the
     * two stores above it.
     */
    @JvmField var stylingRepositoryProvider: DependencyProvider<StylingRepository<StyleBookKey, StyleHintKey, StylingKey>>? = null
    /**
     * This is keyed by NavigationKey rather than by any CMS key type. NavigationKey is also the
     * single type argument of both navigation repository providers.
     */
    @JvmField var cmsResultStoreProvider: DependencyProvider<DataStore<NavigationKey, CmsResultEr>>? = null
    /**
     * navigationRepositoryProvider2 on the next line has this exact type.
     */
    @JvmField var navigationRepositoryProvider: DependencyProvider<NavigationRepository<NavigationKey>>? = null
    @JvmField var navigationRepositoryProvider2: DependencyProvider<NavigationRepository<NavigationKey>>? = null
    @JvmField var storeSearchFactory: StoreSearchFactory? = null
    @JvmField var storePreferenceFactory3: StorePreferenceFactory? = null
    @JvmField var configFactory: ConfigFactory? = null
    @JvmField var productListFactory4: ProductListFactory? = null
    @JvmField var basketFactory5: BasketFactory? = null
    @JvmField var accountStateFactory3: AccountStateFactory? = null
    @JvmField var homeLayoutFactory: HomeLayoutFactory? = null
    @JvmField var homeSectionFactory: HomeSectionFactory? = null
    @JvmField var homeStylingFactory: HomeStylingFactory? = null
    @JvmField var storeModeRepositoryProvider: DependencyProvider<StoreModeRepository>? = null
}
