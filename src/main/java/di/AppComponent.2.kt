/*
 * Builds the app's whole object graph once, inside the AppComponent constructor. It first creates
 * 26 injector factory objects that hold the component, then checks that an Application was
 * supplied. From there it wires providers upward: platform services, HTTP client chains, API
 * interfaces, remote and local sources, memory caches, repositories and finally screen model
 * factories. Most providers come from a factory object that receives the providers it depends on,
 * and most are wrapped with lp.a_2.b before being stored. Many features are built as a default
 * variant and a secondary variant, and both are handed with apiSelectorProvider to one more
 * factory whose result consumers receive. The statements must stay in dependency order, and
 * initialize2 to initialize11 run only after everything here is assigned.
 */
package di

import account.AccountDao
import account.AccountRemoteSource
import account.AccountRepository
import account.SecondaryAccountRemoteSource
import android.app.Application
import android.content.SharedPreferences
import android.net.ConnectivityManager
import assembly.PairAssemblyFactory
import bindings.PairBindingFactory
import builders.PairBuilderFactory
import catalog.ProductDatabase
import catalog.ProductRemoteSource
import category.CategoryDao
import cms.CmsDao
import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponUnreads
import com.quamenix.data.product.entity.local.LocalModuleFactory
import com.dorritor.ja.catalogue.notification.NotificationModuleFactory
import config.AppEnvironment
import config.ConnectionInfo
import config.DeviceInfo
import config.FeatureFlags
import config.LocaleSettings
import config.PreferencesStore
import config.UserPreferences
import core.AppState
import couponkeys.CouponKey
import couponmodel.CouponSummary
import coupons.CouponDao
import coupons.CouponRemoteSource
import app.coupon4.CouponRepository
import coupons.SecondaryCouponRemoteSource
import factories.SingleFactory
import factories.TripleFactory
import features.DetailScreenModelFactory
import features.ListScreenModelFactory
import features.ScreenModelFactory
import geo.LocationRepository
import geo.LocationService
import homefeed.HomeModelFactory
import identity.MemberStatus
import java.io.File
import linkage.LinkageKey
import membership.AccountKey
import message.MessageRepository
import messageview.MessageBadge
import modules.AccountApiFactory
import modules.AccountCacheFactory
import modules.AccountLinkageCacheFactory
import modules.AccountRemoteSourceFactory
import modules.AccountRepositoryFactory
import modules.AlternateOutfitSourceFactory
import modules.AlternateRecommendationCacheFactory
import modules.ApiHost
import modules.ApiHostFactory
import modules.AppStateFactory
import modules.BadgeCountFactory
import modules.BarcodeHistoryCacheFactory
import modules.CategoryCacheFactory
import modules.ClientExtrasFactory
import modules.CmsApiFactory
import modules.CmsCacheFactory
import modules.CmsInfoChildrenCacheFactory
import modules.CmsKeyCacheFactory
import modules.CmsRemoteSourceFactory
import app.di2.CmsRepositoryFactory
import modules.CmsStateCacheFactory
import modules.CouponApiFactory
import modules.CouponCacheFactory
import modules.CouponListCacheFactory
import modules.CouponRemoteSourceFactory
import modules.CouponRepositoryFactory
import modules.CouponUnreadsCacheFactory
import modules.DataCleanerFactory
import modules.DeviceClockFactory
import modules.DualModuleFactory
import modules.EightDependencyFactory
import modules.ErrorParserFactory
import modules.FavoriteApiFactory
import modules.FavoriteIdsCacheFactory
import modules.FavoriteRemoteSourceFactory
import modules.FavoriteStateCacheFactory
import modules.FeedApiFactory
import modules.FeedCacheFactory
import modules.FeedRemoteSourceFactory
import modules.FiveDependencyFactory
import modules.FourDependencyFactory
import modules.FourInputFactory
import modules.InterceptorSetFactory
import modules.MembershipBannerCacheFactory
import modules.MessageApiFactory
import modules.MessageFormatFactory
import modules.MessageRemoteSourceFactory
import modules.OutfitApiFactory
import modules.OutfitCacheFactory
import modules.OutfitRemoteSourceFactory
import modules.PairModuleFactory
import modules.ProductApiFactory
import modules.ProductCacheByCodeFactory
import modules.ProductDetailApiFactory
import modules.ProductDetailCacheFactory
import modules.ProductDetailHostFactory
import modules.ProductDetailRemoteSourceFactory
import modules.ProductDetailSecondaryApiFactory
import modules.ProductPickupCacheFactory
import modules.ProductRemoteSourceFactory
import modules.ProductRepositoryFactory
import modules.ProductResultCacheFactory
import modules.ProductSearchCacheFactory
import modules.ProductSpaCacheFactory
import modules.ProductStateCacheFactory
import modules.PushApiFactory
import modules.PushRemoteSourceFactory
import modules.QuadModuleFactory
import modules.QuartetFactory
import modules.RecommendationCacheFactory
import modules.RecommendedStoresCacheFactory
import modules.RequestInterceptorFactory
import modules.RetryPolicyFactory
import modules.ScanProductCacheFactory
import modules.SearchApiFactory
import modules.SearchCacheFactory
import modules.SearchProductsCacheFactory
import modules.SearchRemoteSourceFactory
import modules.SearchRepositoryFactory
import modules.SearchStateCacheFactory
import modules.SecondaryAccountApiFactory
import modules.SecondaryAccountRemoteSourceFactory
import modules.SecondaryCmsApiFactory
import modules.SecondaryCmsRemoteSourceFactory
import modules.SecondaryCouponApiFactory
import modules.SecondaryCouponCacheFactory
import modules.SecondaryCouponRemoteSourceFactory
import modules.SecondaryFavoriteApiFactory
import modules.SecondaryFavoriteRemoteSourceFactory
import modules.SecondaryProductDetailCacheFactory
import modules.SecondaryProductRepositoryFactory
import modules.SecondaryRecommendationCacheFactory
import modules.SecondarySearchApiFactory
import modules.SecondarySearchRemoteSourceFactory
import modules.SecondaryShopApiFactory
import modules.SecondaryShopRemoteSourceFactory
import modules.SecondaryTokenApiFactory
import modules.SecondaryTokenRemoteSourceFactory
import modules.SerializerFactory
import modules.SessionListenerFactory
import modules.ShopApiFactory
import modules.ShopCacheFactory
import modules.ShopRemoteSourceFactory
import modules.ShopRepositoryFactory
import modules.SixDependencyFactory
import modules.SixPartFactory
import modules.StoreListCacheFactory
import modules.StoreSearchCacheFactory
import modules.StoreStockCacheFactory
import modules.StyleBookCacheFactory
import modules.StyleHintCacheFactory
import modules.StylingStateCacheFactory
import modules.TaxonomyCacheFactory
import modules.TaxonomyItemCacheFactory
import modules.TaxonomyKeywordCacheFactory
import modules.TokenApiFactory
import modules.TokenCacheFactory
import modules.TokenRemoteSourceFactory
import modules.TokenStorageFactory
import modules.TrackingEventCacheFactory
import modules.TripleModuleFactory
import notify.NotificationHelper
import notify.NotificationSettings
import notify.Notifier
import notify.PushRepository
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import platform.DeviceClock
import providers.SourceFactory
import providers.TripleSourceFactory
import provision.SingleProvisionFactory
import provision.TripleProvisionFactory
import recent.ViewHistoryDao
import runtime.ApiSelector
import runtime.StringResources
import saved.SavedItemDao
import searchdata.SearchRemoteSource
import searchhistory.SearchHistoryDao
import searchlocal.SearchLocalSource
import session.SessionListener
import session.SessionManager
import setup.SetupFactory
import shared.DataCleaner
import shared.SessionReset
import shared.TokenCache
import shared.TokenRemote
import shared.TokenRemoteSource
import shared.TokenRepository
import shop.ShopLocalSource
import shop.ShopRemoteSource
import shop.ShopRepository
import shopkeys.ShopKey
import store.AppDatabase
import store.AuthFailureHandler
import store.CacheExpiry
import store.ErrorMapper
import store.MemoryCache
import supply.TripleSupplyFactory
import tracking.Tracker
import tracking.TrackingEvent

/**
 * Application-wide dependency graph. Creates the injector factories and the singleton
 * providers; the remaining providers are set up by the initialize methods.
 */
class AppComponent(application: Application?) {
    /**
     * Points back at this same instance; the init block passes this directly to the injector
     * factories rather than reading this field.
     */
    val component: AppComponent = this
    /**
     * Kept as passed, possibly null. The init block throws before any provider field is assigned,
     * so providers only ever see the Application through applicationInstance.
     */
    val application: Application? = application
    /**
     * The 26 injector factory fields are assigned first in init, before any provider field. Their
     * constructors must therefore not read a provider field, because reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var injectorFactoryProvider1: InjectorFactoryProvider1
    lateinit var injectorFactoryProvider2: InjectorFactoryProvider2
    lateinit var injectorFactoryProvider3: InjectorFactoryProvider3
    lateinit var injectorFactoryProvider4: InjectorFactoryProvider4
    lateinit var injectorFactoryProvider5: InjectorFactoryProvider5
    lateinit var injectorFactoryProvider6: InjectorFactoryProvider6
    lateinit var injectorFactoryProvider7: InjectorFactoryProvider7
    lateinit var injectorFactoryProvider8: InjectorFactoryProvider8
    lateinit var injectorFactoryProvider9: InjectorFactoryProvider9
    lateinit var injectorFactoryProvider10: InjectorFactoryProvider10
    lateinit var injectorFactoryProvider11: InjectorFactoryProvider11
    lateinit var injectorFactoryProvider12: InjectorFactoryProvider12
    lateinit var injectorFactoryProvider13: InjectorFactoryProvider13
    lateinit var injectorFactoryProvider14: InjectorFactoryProvider14
    lateinit var injectorFactoryProvider15: InjectorFactoryProvider15
    lateinit var injectorFactoryProvider16: InjectorFactoryProvider16
    lateinit var injectorFactoryProvider17: InjectorFactoryProvider17
    lateinit var injectorFactoryProvider18: InjectorFactoryProvider18
    lateinit var injectorFactoryProvider19: InjectorFactoryProvider19
    lateinit var injectorFactoryProvider20: InjectorFactoryProvider20
    lateinit var injectorFactoryProvider21: InjectorFactoryProvider21
    lateinit var injectorFactoryProvider22: InjectorFactoryProvider22
    lateinit var injectorFactoryProvider23: InjectorFactoryProvider23
    lateinit var injectorFactoryProvider24: InjectorFactoryProvider24
    lateinit var injectorFactoryProvider25: InjectorFactoryProvider25
    lateinit var injectorFactoryProvider26: InjectorFactoryProvider26
    /**
     * This is the only field typed lp.c_2, and it wraps the Application itself. It is the root
     * input for the platform-level providers below: environment, device info, connection info,
     * databases, preferences and location.
     */
    lateinit var applicationInstance: lp.c_2<Application>
    lateinit var appEnvironmentProvider: lp.d_2<AppEnvironment>
    lateinit var appStateProvider: lp.d_2<AppState>
    lateinit var deviceInfoProvider: lp.d_2<DeviceInfo>
    lateinit var connectionInfoProvider: lp.d_2<ConnectionInfo>
    /**
     * Built from the device info and connection info providers. It is the first argument of every
     * factory below that also receives a default and a secondary variant of the same feature, for
     * example tokens, coupons, accounts, search, products and favorites.
     */
    lateinit var apiSelectorProvider: lp.d_2<ApiSelector>
    lateinit var notifierProvider: lp.d_2<Notifier>
    lateinit var notificationSettingsProvider: lp.d_2<NotificationSettings>
    lateinit var stringResourcesProvider: lp.d_2<StringResources>
    lateinit var trackerProvider: lp.d_2<Tracker>
    lateinit var apiHostProvider: lp.d_2<ApiHost>
    lateinit var connectivityManagerProvider: lp.d_2<ConnectivityManager>
    /**
     * Both interceptor fields share the type Interceptor, so swapping them where they are passed
     * to the base client factory would still compile. The connectivity interceptor is built from
     * the ConnectivityManager provider; the request interceptor has no inputs.
     */
    lateinit var connectivityInterceptorProvider: lp.d_2<Interceptor>
    lateinit var requestInterceptorProvider: lp.d_2<Interceptor>
    /**
     * This is the base client. Every other OkHttpClient provider in this component is derived from
     * it, directly or through another derived client. The push API uses it without any further
     * setup.
     */
    lateinit var okHttpClientProvider: lp.d_2<OkHttpClient>
    lateinit var featureFlagsProvider: lp.d_2<FeatureFlags>
    lateinit var sessionManagerProvider: lp.d_2<SessionManager>
    lateinit var memberStatusProvider: lp.d_2<MemberStatus>
    lateinit var deviceClockProvider: lp.d_2<DeviceClock>
    /**
     * Built from the Application and the device clock. It feeds the product database, all seven
     * DAO providers, the taxonomy reader and the shop, search, product, outfit and navigation
     * local sources.
     */
    lateinit var appDatabaseProvider: lp.d_2<AppDatabase>
    lateinit var errorMapperProvider: lp.d_2<ErrorMapper>
    lateinit var productDatabaseProvider: lp.d_2<ProductDatabase>
    lateinit var viewHistoryDaoProvider: lp.d_2<ViewHistoryDao>
    lateinit var savedItemDaoProvider: lp.d_2<SavedItemDao>
    lateinit var couponDaoProvider: lp.d_2<CouponDao>
    lateinit var categoryDaoProvider: lp.d_2<CategoryDao>
    lateinit var searchHistoryDaoProvider: lp.d_2<SearchHistoryDao>
    lateinit var cmsDaoProvider: lp.d_2<CmsDao>
    lateinit var accountDaoProvider: lp.d_2<AccountDao>
    lateinit var cacheDirectoryProvider: lp.d_2<File>
    lateinit var dataCleanerProvider: lp.d_2<DataCleaner>
    lateinit var sessionResetProvider: lp.d_2<SessionReset>
    lateinit var authFailureHandlerProvider: lp.d_2<AuthFailureHandler>
    /**
     * This and the three other OkHttpClient fields below share one type, so only the field name
     * tells which setup and cache layer a client carries. Passing the wrong one to an API factory
     * compiles and silently changes that API's client.
     */
    lateinit var apiOkHttpClientProvider: lp.d_2<OkHttpClient>
    /**
     * Despite its type, this is used as the converter factory for primary-chain APIs. It is stored
     * as a bare factory rather than being wrapped with lp.a_2.b.
     */
    lateinit var apiConverterFactory: LocalModuleFactory
    lateinit var tokenApiProvider: lp.d_2<TokenRemote.Api>
    lateinit var remoteSourceConfigFactory: SourceFactory
    lateinit var cacheExpiryProvider: lp.d_2<CacheExpiry>
    /**
     * Stored unwrapped. It is handed to the selector factory that builds tokenRemoteSourceProvider
     * together with the secondary token remote source factory.
     */
    lateinit var tokenRemoteSourceFactory: TokenRemoteSourceFactory
    lateinit var secondaryApiOkHttpClientProvider: lp.d_2<OkHttpClient>
    lateinit var secondaryConverterFactory: SingleFactory
    lateinit var tokenRemoteSourceProvider: lp.d_2<TokenRemoteSource>
    lateinit var localeSettingsProvider: lp.d_2<LocaleSettings>
    lateinit var tokenCacheProvider: lp.d_2<TokenCache>
    lateinit var tokenRepositoryProvider: lp.d_2<TokenRepository>
    lateinit var locationServiceProvider: lp.d_2<LocationService>
    /**
     * The generic argument ties this repository to TrackingEvent. Its provider pairs the location
     * service with a tracking event cache.
     */
    lateinit var locationRepositoryProvider: lp.d_2<LocationRepository<TrackingEvent>>
    lateinit var cachedApiOkHttpClientProvider: lp.d_2<OkHttpClient>
    lateinit var couponRemoteSourceProvider: lp.d_2<CouponRemoteSource>
    /**
     * Both coupon repositories, the default and the secondary, receive these same two cache
     * provider objects. Any change to a cache's key or value type affects both repositories.
     */
    lateinit var couponListCacheProvider: lp.d_2<MemoryCache<CouponKey, List<CouponItem>>>
    lateinit var couponUnreadsCacheProvider: lp.d_2<MemoryCache<Int, CouponUnreads>>
    /**
     * Shares its exact type with couponRepositoryProvider, so the compiler cannot catch one being
     * passed where the other is meant. Only couponRepositoryProvider comes out of the factory that
     * also receives apiSelectorProvider.
     */
    lateinit var defaultCouponRepositoryProvider: lp.d_2<CouponRepository<CouponKey, Int, CouponSummary>>
    lateinit var cachedSecondaryApiOkHttpClientProvider: lp.d_2<OkHttpClient>
    lateinit var secondaryCouponRemoteSourceProvider: lp.d_2<SecondaryCouponRemoteSource>
    lateinit var couponRepositoryProvider: lp.d_2<CouponRepository<CouponKey, Int, CouponSummary>>
    lateinit var accountApiProvider: lp.d_2<AccountRemoteSource.Api>
    lateinit var accountRemoteSourceProvider: lp.d_2<AccountRemoteSource>
    /**
     * Both account repositories receive this cache provider and the linkage cache provider below.
     * The linkage cache maps a LinkageKey to a Boolean paired with an AccountLinkageResult.
     */
    lateinit var accountCacheProvider: lp.d_2<MemoryCache<AccountKey, Account>>
    lateinit var accountLinkageCacheProvider: lp.d_2<MemoryCache<LinkageKey, Pair<Boolean, AccountLinkageResult>>>
    /**
     * Same type as accountRepositoryProvider. Consumers in this file that need accounts should get
     * accountRepositoryProvider, which is built from the selector plus both variants.
     */
    lateinit var defaultAccountRepositoryProvider: lp.d_2<AccountRepository<AccountKey, LinkageKey>>
    lateinit var secondaryAccountRemoteSourceProvider: lp.d_2<SecondaryAccountRemoteSource>
    lateinit var accountRepositoryProvider: lp.d_2<AccountRepository<AccountKey, LinkageKey>>
    /**
     * SharedPreferences feeds the preferences store, which feeds user preferences. The raw
     * SharedPreferences provider is also passed directly to both product repositories and the CMS
     * repository.
     */
    lateinit var sharedPreferencesProvider: lp.d_2<SharedPreferences>
    lateinit var preferencesStoreProvider: lp.d_2<PreferencesStore>
    lateinit var userPreferencesProvider: lp.d_2<UserPreferences>
    lateinit var messageRepositoryProvider: lp.d_2<MessageRepository>
    lateinit var messageBadgeProvider: lp.d_2<MessageBadge>
    /**
     * Kept as a bare factory rather than a wrapped provider. It goes, with the secondary shop
     * factory and the selector, into the factory that builds shopRemoteSourceProvider.
     */
    lateinit var shopRemoteSourceFactory: ShopRemoteSourceFactory
    lateinit var shopRemoteSourceProvider: lp.d_2<ShopRemoteSource>
    lateinit var shopLocalSourceProvider: lp.d_2<ShopLocalSource>
    lateinit var shopRepositoryProvider: lp.d_2<ShopRepository<ShopKey>>
    lateinit var pushRepositoryProvider: lp.d_2<PushRepository>
    lateinit var notificationHelperProvider: lp.d_2<NotificationHelper>
    lateinit var sessionListenerProvider: lp.d_2<SessionListener>
    /**
     * Also built from SixDependencyFactory, the same class that builds the secondary coupon
     * repository, but with unrelated inputs. Here it combines message format, badge count, string
     * resources, the shop repository, user preferences and the token repository.
     */
    lateinit var notificationDependencyFactory: SixDependencyFactory
    lateinit var notificationModuleFactory: NotificationModuleFactory
    lateinit var searchRemoteSourceProvider: lp.d_2<SearchRemoteSource>
    lateinit var searchLocalSourceProvider: lp.d_2<SearchLocalSource>
    /**
     * Built on the cached secondary client chain and the secondary converter factory. These are
     * exactly the same three inputs given to the secondary product API and the product extra API.
     */
    lateinit var productApiProvider: lp.d_2<ProductRemoteSource.Api>

    /**
     * Each lateinit field is read as soon as it is passed to a later factory, so moving an
     * assignment below its first use throws UninitializedPropertyAccessException during
     * construction. Locals declared here are not stored, so they are reachable only through the
     * providers they are passed to.
     */
    init {
        injectorFactoryProvider1 = InjectorFactoryProvider1(this)
        injectorFactoryProvider2 = InjectorFactoryProvider2(this)
        injectorFactoryProvider3 = InjectorFactoryProvider3(this)
        injectorFactoryProvider4 = InjectorFactoryProvider4(this)
        injectorFactoryProvider5 = InjectorFactoryProvider5(this)
        injectorFactoryProvider6 = InjectorFactoryProvider6(this)
        injectorFactoryProvider7 = InjectorFactoryProvider7(this)
        injectorFactoryProvider8 = InjectorFactoryProvider8(this)
        injectorFactoryProvider9 = InjectorFactoryProvider9(this)
        injectorFactoryProvider10 = InjectorFactoryProvider10(this)
        injectorFactoryProvider11 = InjectorFactoryProvider11(this)
        injectorFactoryProvider12 = InjectorFactoryProvider12(this)
        injectorFactoryProvider13 = InjectorFactoryProvider13(this)
        injectorFactoryProvider14 = InjectorFactoryProvider14(this)
        injectorFactoryProvider15 = InjectorFactoryProvider15(this)
        injectorFactoryProvider16 = InjectorFactoryProvider16(this)
        injectorFactoryProvider17 = InjectorFactoryProvider17(this)
        injectorFactoryProvider18 = InjectorFactoryProvider18(this)
        injectorFactoryProvider19 = InjectorFactoryProvider19(this)
        injectorFactoryProvider20 = InjectorFactoryProvider20(this)
        injectorFactoryProvider21 = InjectorFactoryProvider21(this)
        injectorFactoryProvider22 = InjectorFactoryProvider22(this)
        injectorFactoryProvider23 = InjectorFactoryProvider23(this)
        injectorFactoryProvider24 = InjectorFactoryProvider24(this)
        injectorFactoryProvider25 = InjectorFactoryProvider25(this)
        injectorFactoryProvider26 = InjectorFactoryProvider26(this)
        // A null Application aborts construction with a NullPointerException before any provider
        // field is assigned. The injector factories above already exist at this point.
        if (application == null) {
            throw NullPointerException("instance cannot be null")
        }
        // From here on the Application is reached only through applicationInstance, never through
        // the raw constructor parameter.
        applicationInstance = lp.c_2<Application>(application)
        // Factory classes are reused with different inputs and trailing integers throughout this
        // block. SetupFactory, for example, also builds member status, the error mapper, a DAO and
        // SharedPreferences. The target field's type, not the class name, shows what each call
        // produces.
        appEnvironmentProvider = lp.a_2.b(SetupFactory(applicationInstance, 9))
        // Providers from an InstanceHolder.INSTANCE factory take no inputs from this component, so
        // their position only has to precede their first use. App state later feeds the notifier
        // and the location service.
        appStateProvider = lp.a_2.b(AppStateFactory.InstanceHolder.INSTANCE)
        // Device info and connection info both come from the Application alone. The selector two
        // lines down combines them, so both must stay above it.
        deviceInfoProvider = lp.a_2.b(LocalModuleFactory(applicationInstance, 12))
        connectionInfoProvider = lp.a_2.b(SingleFactory(applicationInstance, 10))
        apiSelectorProvider = lp.a_2.b(PairAssemblyFactory(deviceInfoProvider, connectionInfoProvider, 3))
        // The notifier and notification settings both take the environment and the selector, so
        // they must follow both. Only the notifier also takes app state.
        notifierProvider = lp.a_2.b(
            QuadModuleFactory(applicationInstance, appEnvironmentProvider, appStateProvider, apiSelectorProvider, 0)
        )
        notificationSettingsProvider = lp.a_2.b(
            TripleModuleFactory(applicationInstance, appEnvironmentProvider, apiSelectorProvider, 7)
        )
        // String resources feed the notification dependency factory and all four screen model
        // factories at the end of this block.
        stringResourcesProvider = lp.a_2.b(SingleProvisionFactory(applicationInstance, 1))
        trackerProvider = lp.a_2.b(SingleFactory(applicationInstance, 3))
        // Has no inputs. It is the first argument of every API factory in this block, on both the
        // primary and the secondary chains.
        apiHostProvider = lp.a_2.b(ApiHostFactory.InstanceHolder.INSTANCE)
        connectivityManagerProvider = lp.a_2.b(SingleProvisionFactory(applicationInstance, 4))
        connectivityInterceptorProvider = lp.a_2.b(SourceFactory(connectivityManagerProvider, 4))
        requestInterceptorProvider = lp.a_2.b(RequestInterceptorFactory.InstanceHolder.INSTANCE)
        // Client extras are used only by the base client on the next statement, so they stay in a
        // local.
        val clientExtrasProvider = lp.a_2.b(ClientExtrasFactory.InstanceHolder.INSTANCE)
        // Base of every client chain. For example, a coupon API call goes through this client's
        // interceptors, then the primary setup added by apiOkHttpClientProvider, then the
        // cache-directory layer added by cachedApiOkHttpClientProvider.
        okHttpClientProvider = lp.a_2.b(
            TripleProvisionFactory(connectivityInterceptorProvider, requestInterceptorProvider, clientExtrasProvider, 9)
        )
        featureFlagsProvider = lp.a_2.b(SourceFactory(appEnvironmentProvider, 1))
        // The session manager, built from device info and the selector, feeds member status, every
        // converter factory, the secondary and account client setups, the product detail client
        // and five caches paired with the error mapper. Member status goes to data cleaning, both
        // account repositories, the home model and the detail screen model.
        sessionManagerProvider = lp.a_2.b(PairBindingFactory(deviceInfoProvider, apiSelectorProvider, 2))
        memberStatusProvider = lp.a_2.b(SetupFactory(sessionManagerProvider, 2))
        deviceClockProvider = lp.a_2.b(DeviceClockFactory.InstanceHolder.INSTANCE)
        appDatabaseProvider = lp.a_2.b(PairModuleFactory(applicationInstance, deviceClockProvider, 1))
        // Depends only on device info. It is passed to the product database and to every remote
        // source factory in this block except the push one.
        errorMapperProvider = lp.a_2.b(SetupFactory(deviceInfoProvider, 3))
        productDatabaseProvider = lp.a_2.b(PairModuleFactory(appDatabaseProvider, errorMapperProvider, 2))
        // These DAO providers all come from the same app database provider. The CMS DAO alone also
        // needs an extra factory built from the Application.
        viewHistoryDaoProvider = lp.a_2.b(SetupFactory(appDatabaseProvider, 5))
        savedItemDaoProvider = lp.a_2.b(SingleFactory(appDatabaseProvider, 4))
        couponDaoProvider = lp.a_2.b(LocalModuleFactory(appDatabaseProvider, 7))
        categoryDaoProvider = lp.a_2.b(SourceFactory(appDatabaseProvider, 2))
        searchHistoryDaoProvider = lp.a_2.b(LocalModuleFactory(appDatabaseProvider, 8))
        val cmsDaoDependency = LocalModuleFactory(applicationInstance, 13)
        cmsDaoProvider = lp.a_2.b(PairBindingFactory(appDatabaseProvider, cmsDaoDependency, 4))
        accountDaoProvider = lp.a_2.b(SingleFactory(appDatabaseProvider, 5))
        // Comes from the Application. It is used by data cleaning and by the three cached client
        // wrappers on the primary, secondary and account chains.
        cacheDirectoryProvider = lp.a_2.b(SingleFactory(applicationInstance, 2))
        // Receives 11 providers: feature flags, member status, the product database, all seven
        // DAOs and the cache directory. Because it reads every DAO provider, it has to stay below
        // the last DAO assignment.
        dataCleanerProvider = lp.a_2.b(
            DataCleanerFactory(
                featureFlagsProvider, memberStatusProvider, productDatabaseProvider, viewHistoryDaoProvider,
                savedItemDaoProvider, couponDaoProvider, categoryDaoProvider, searchHistoryDaoProvider,
                cmsDaoProvider, accountDaoProvider, cacheDirectoryProvider, 0
            )
        )
        // The session reset leads into networking. Reset takes the data cleaner, a SetupFactory
        // wraps reset, and the auth failure handler takes that wrapper. The primary, secondary and
        // account client setups take the handler, so those clients transitively depend on the data
        // cleaner and every DAO.
        sessionResetProvider = lp.a_2.b(PairBuilderFactory(deviceInfoProvider, dataCleanerProvider, 4))
        val sessionResetFactory = SetupFactory(sessionResetProvider, 12)
        // The serializer, error parser and retry policy factories take no inputs and are passed
        // unwrapped. The serializer factory is used again later for token storage and the token
        // parser.
        val serializerFactory = SerializerFactory.InstanceHolder.INSTANCE
        val errorParserFactory = ErrorParserFactory.InstanceHolder.INSTANCE
        val retryPolicyFactory = RetryPolicyFactory.InstanceHolder.INSTANCE
        authFailureHandlerProvider = lp.a_2.b(
            QuartetFactory(serializerFactory, sessionResetFactory, errorParserFactory, retryPolicyFactory, 0)
        )
        // Combines the Application, environment and auth failure handler. The next statement
        // layers it onto the base client to form the primary API client.
        val apiClientSetup = lp.a_2.b(
            TripleSupplyFactory(applicationInstance, appEnvironmentProvider, authFailureHandlerProvider, 6)
        )
        // Used directly by the token, account, shop, CMS, favorite and outfit APIs, and as the
        // base of the cached primary client.
        apiOkHttpClientProvider = lp.a_2.b(PairModuleFactory(okHttpClientProvider, apiClientSetup, 4))
        // Built from the session manager. It is shared by every primary-chain API except the
        // cached account API, which gets its own converter factory.
        apiConverterFactory = LocalModuleFactory(sessionManagerProvider, 9)
        tokenApiProvider = lp.a_2.b(TokenApiFactory(apiHostProvider, apiOkHttpClientProvider, apiConverterFactory))
        // Built from the selector and passed to only the two token remote source factories.
        remoteSourceConfigFactory = SourceFactory(apiSelectorProvider, 6)
        // Derived from the device clock. It goes to every remote source factory except the push
        // one, and to both account repositories.
        cacheExpiryProvider = lp.a_2.b(LocalModuleFactory(deviceClockProvider, 6))
        tokenRemoteSourceFactory = TokenRemoteSourceFactory(
            tokenApiProvider, errorMapperProvider, remoteSourceConfigFactory, cacheExpiryProvider
        )
        // Mirrors the primary setup but also takes the selector and the session manager. Through
        // the secondary client or its cached form, it serves the secondary token, coupon, account,
        // shop, search, CMS and favorite APIs, plus the message, feed and product APIs.
        val secondaryClientSetup = lp.a_2.b(
            InterceptorSetFactory(
                apiSelectorProvider, applicationInstance, appEnvironmentProvider, authFailureHandlerProvider,
                sessionManagerProvider, 0
            )
        )
        secondaryApiOkHttpClientProvider = lp.a_2.b(PairBindingFactory(okHttpClientProvider, secondaryClientSetup, 6))
        // The secondary converter factory also comes from the session manager, with a different
        // trailing integer than the primary one. It is paired with the secondary client on every
        // API built on that chain.
        secondaryConverterFactory = SingleFactory(sessionManagerProvider, 9)
        val secondaryTokenApi = lp.a_2.b(
            SecondaryTokenApiFactory(apiHostProvider, secondaryApiOkHttpClientProvider, secondaryConverterFactory)
        )
        // Has the same four-input shape as the primary token remote source factory. Only the API
        // it wraps differs: it uses the secondary client and the secondary converter.
        val secondaryTokenRemoteSourceFactory = SecondaryTokenRemoteSourceFactory(
            secondaryTokenApi, errorMapperProvider, remoteSourceConfigFactory, cacheExpiryProvider
        )
        // Picks the token remote source matching the active API
        tokenRemoteSourceProvider = lp.a_2.b(
            TripleModuleFactory(apiSelectorProvider, tokenRemoteSourceFactory, secondaryTokenRemoteSourceFactory, 4)
        )
        // Locale settings come from the Application and are used only by the token repository.
        localeSettingsProvider = lp.a_2.b(SourceFactory(applicationInstance, 5))
        tokenCacheProvider = lp.a_2.b(TokenCacheFactory.InstanceHolder.INSTANCE)
        // Token storage combines the Application, the environment, this storage dependency and the
        // serializer factory. The token parser two statements down pairs the serializer with
        // device info and stays unwrapped.
        val tokenStorageDependency = lp.a_2.b(SingleFactory(applicationInstance, 11))
        val tokenStorage = lp.a_2.b(
            TokenStorageFactory(applicationInstance, appEnvironmentProvider, tokenStorageDependency, serializerFactory, 1)
        )
        val tokenParserFactory = PairModuleFactory(serializerFactory, deviceInfoProvider, 7)
        // The token repository reads the selected token remote source, so the selector statement
        // above must come first. It is then passed to the coupon, account, message, shop, search,
        // product, CMS, favorite, outfit, navigation and feed repositories, the notification
        // factory and the screen model factories.
        tokenRepositoryProvider = lp.a_2.b(
            SixPartFactory(
                tokenRemoteSourceProvider, appEnvironmentProvider, localeSettingsProvider, tokenCacheProvider,
                tokenStorage, tokenParserFactory, 1
            )
        )
        // The location service takes three Application-based factories plus app state. Only the
        // service itself is wrapped; the three inputs stay bare factories.
        val locationContext = SingleProvisionFactory(applicationInstance, 9)
        val locationResources = SingleFactory(applicationInstance, 12)
        val locationClient = SourceFactory(applicationInstance, 7)
        locationServiceProvider = lp.a_2.b(
            FourDependencyFactory(locationContext, locationResources, locationClient, appStateProvider, 3)
        )
        val trackingEventCache = lp.a_2.b(TrackingEventCacheFactory.InstanceHolder.INSTANCE)
        locationRepositoryProvider = lp.a_2.b(PairBindingFactory(locationServiceProvider, trackingEventCache, 1))
        // Adds the cache directory on top of the primary API client. The coupon, search and
        // product detail APIs and the product detail client use this cached form.
        cachedApiOkHttpClientProvider = lp.a_2.b(PairBuilderFactory(apiOkHttpClientProvider, cacheDirectoryProvider, 7))
        val couponApi = lp.a_2.b(CouponApiFactory(apiHostProvider, cachedApiOkHttpClientProvider, apiConverterFactory))
        couponRemoteSourceProvider = lp.a_2.b(
            CouponRemoteSourceFactory(couponApi, errorMapperProvider, cacheExpiryProvider)
        )
        // These are given to both coupon repositories; the coupon cache two statements down goes
        // only to the default one.
        couponListCacheProvider = lp.a_2.b(CouponListCacheFactory.InstanceHolder.INSTANCE)
        couponUnreadsCacheProvider = lp.a_2.b(CouponUnreadsCacheFactory.InstanceHolder.INSTANCE)
        val couponCache = lp.a_2.b(CouponCacheFactory.InstanceHolder.INSTANCE)
        // Six inputs: the primary coupon remote source, the coupon DAO, the two shared caches, its
        // own coupon cache and the token repository.
        defaultCouponRepositoryProvider = lp.a_2.b(
            CouponRepositoryFactory(
                couponRemoteSourceProvider, couponDaoProvider, couponListCacheProvider, couponUnreadsCacheProvider,
                couponCache, tokenRepositoryProvider, 0
            )
        )
        cachedSecondaryApiOkHttpClientProvider = lp.a_2.b(
            PairModuleFactory(secondaryApiOkHttpClientProvider, cacheDirectoryProvider, 5)
        )
        val secondaryCouponApi = lp.a_2.b(
            SecondaryCouponApiFactory(apiHostProvider, cachedSecondaryApiOkHttpClientProvider, secondaryConverterFactory)
        )
        secondaryCouponRemoteSourceProvider = lp.a_2.b(
            SecondaryCouponRemoteSourceFactory(secondaryCouponApi, errorMapperProvider, cacheExpiryProvider)
        )
        // The secondary coupon repository matches the default one position by position. It differs
        // only in its remote source and its own cache; the DAO, the two shared caches and the
        // token repository are the same provider objects.
        val secondaryCouponCache = lp.a_2.b(SecondaryCouponCacheFactory.InstanceHolder.INSTANCE)
        val secondaryCouponRepository = lp.a_2.b(
            SixDependencyFactory(
                secondaryCouponRemoteSourceProvider, couponDaoProvider, couponListCacheProvider,
                couponUnreadsCacheProvider, secondaryCouponCache, tokenRepositoryProvider, 0
            )
        )
        // This combined provider is the one meant for consumers. The default variant is also kept
        // in a field, while the secondary one lives only in a local.
        couponRepositoryProvider = lp.a_2.b(
            TripleSupplyFactory(apiSelectorProvider, defaultCouponRepositoryProvider, secondaryCouponRepository, 3)
        )
        // Accounts use two APIs. This plain one runs on the primary client. The cached one runs on
        // a separate chain: account setup, then account client, then the cache-directory layer,
        // with its own converter factory. The account remote source receives both.
        accountApiProvider = lp.a_2.b(AccountApiFactory(apiHostProvider, apiOkHttpClientProvider, apiConverterFactory))
        val accountClientSetup = lp.a_2.b(
            FourDependencyFactory(
                applicationInstance, appEnvironmentProvider, authFailureHandlerProvider, sessionManagerProvider, 2
            )
        )
        val accountClient = lp.a_2.b(PairModuleFactory(okHttpClientProvider, accountClientSetup, 6))
        val cachedAccountClient = lp.a_2.b(PairBuilderFactory(accountClient, cacheDirectoryProvider, 9))
        val accountConverterFactory = LocalModuleFactory(sessionManagerProvider, 10)
        val cachedAccountApi = lp.a_2.b(
            TripleSourceFactory(apiHostProvider, cachedAccountClient, accountConverterFactory, 6)
        )
        accountRemoteSourceProvider = lp.a_2.b(
            AccountRemoteSourceFactory(accountApiProvider, cachedAccountApi, errorMapperProvider, cacheExpiryProvider)
        )
        accountCacheProvider = lp.a_2.b(AccountCacheFactory.InstanceHolder.INSTANCE)
        accountLinkageCacheProvider = lp.a_2.b(AccountLinkageCacheFactory.InstanceHolder.INSTANCE)
        // Eight inputs plus a trailing integer. The secondary account repository below repeats the
        // same eight positions with only the remote source swapped, so a new dependency must be
        // added in the same place in both calls.
        defaultAccountRepositoryProvider = lp.a_2.b(
            AccountRepositoryFactory(
                accountRemoteSourceProvider, accountDaoProvider, accountCacheProvider, memberStatusProvider,
                accountLinkageCacheProvider, tokenRepositoryProvider, cacheExpiryProvider, featureFlagsProvider, 0
            )
        )
        val secondaryAccountApi = lp.a_2.b(
            SecondaryAccountApiFactory(apiHostProvider, secondaryApiOkHttpClientProvider, secondaryConverterFactory)
        )
        secondaryAccountRemoteSourceProvider = lp.a_2.b(
            SecondaryAccountRemoteSourceFactory(secondaryAccountApi, errorMapperProvider, cacheExpiryProvider)
        )
        // EightDependencyFactory also builds the default search repository later, with different
        // inputs and a different trailing integer.
        val secondaryAccountRepository = lp.a_2.b(
            EightDependencyFactory(
                secondaryAccountRemoteSourceProvider, accountDaoProvider, accountCacheProvider, memberStatusProvider,
                accountLinkageCacheProvider, tokenRepositoryProvider, cacheExpiryProvider, featureFlagsProvider, 0
            )
        )
        accountRepositoryProvider = lp.a_2.b(
            TripleSourceFactory(apiSelectorProvider, defaultAccountRepositoryProvider, secondaryAccountRepository, 1)
        )
        // Built as a chain: SharedPreferences, then the preferences store, then user preferences.
        // Each statement reads the one before, so their order is fixed.
        sharedPreferencesProvider = lp.a_2.b(SetupFactory(applicationInstance, 10))
        preferencesStoreProvider = lp.a_2.b(LocalModuleFactory(sharedPreferencesProvider, 11))
        userPreferencesProvider = lp.a_2.b(LocalModuleFactory(preferencesStoreProvider, 5))
        // Messages have no default and secondary split. The API uses only the secondary client,
        // and the repository takes the Application, the token repository and this single remote
        // source.
        val messageApi = lp.a_2.b(
            MessageApiFactory(apiHostProvider, secondaryApiOkHttpClientProvider, secondaryConverterFactory)
        )
        val messageRemoteSource = lp.a_2.b(
            MessageRemoteSourceFactory(messageApi, errorMapperProvider, cacheExpiryProvider)
        )
        messageRepositoryProvider = lp.a_2.b(
            TripleProvisionFactory(applicationInstance, tokenRepositoryProvider, messageRemoteSource, 0)
        )
        // The message badge is derived from the message repository alone.
        messageBadgeProvider = lp.a_2.b(LocalModuleFactory(messageRepositoryProvider, 1))
        val shopApi = lp.a_2.b(ShopApiFactory(apiHostProvider, apiOkHttpClientProvider, apiConverterFactory))
        shopRemoteSourceFactory = ShopRemoteSourceFactory(shopApi, errorMapperProvider, cacheExpiryProvider)
        val secondaryShopApi = lp.a_2.b(
            SecondaryShopApiFactory(apiHostProvider, secondaryApiOkHttpClientProvider, secondaryConverterFactory)
        )
        val secondaryShopRemoteSourceFactory = SecondaryShopRemoteSourceFactory(
            secondaryShopApi, errorMapperProvider, cacheExpiryProvider
        )
        // For shops, as for tokens, the selector chooses at the remote-source level, and a single
        // shop repository sits on top. Coupons and accounts instead combine two whole
        // repositories.
        shopRemoteSourceProvider = lp.a_2.b(
            TripleFactory(apiSelectorProvider, shopRemoteSourceFactory, secondaryShopRemoteSourceFactory, 5)
        )
        val shopLocalContext = SetupFactory(applicationInstance, 11)
        val shopLocalResources = SingleFactory(applicationInstance, 13)
        shopLocalSourceProvider = lp.a_2.b(TripleFactory(appDatabaseProvider, shopLocalContext, shopLocalResources, 7))
        val shopCache = lp.a_2.b(ShopCacheFactory.InstanceHolder.INSTANCE)
        // Besides the token repository, the shop repository also takes the token cache and user
        // preferences. The local source it reads pairs the app database with two Application-based
        // factories.
        shopRepositoryProvider = lp.a_2.b(
            ShopRepositoryFactory(
                shopRemoteSourceProvider, shopLocalSourceProvider, userPreferencesProvider, shopCache,
                tokenRepositoryProvider, tokenCacheProvider, 1
            )
        )
        val pushConverterFactory = SingleFactory(sessionManagerProvider, 8)
        // The push API is built on the base client, not the primary or secondary API client, with
        // its own converter factory. Its remote source takes only the API.
        val pushApi = lp.a_2.b(PushApiFactory(apiHostProvider, okHttpClientProvider, pushConverterFactory))
        val pushRemoteSource = lp.a_2.b(PushRemoteSourceFactory(pushApi))
        pushRepositoryProvider = lp.a_2.b(
            TripleProvisionFactory(pushRemoteSource, appEnvironmentProvider, apiSelectorProvider, 7)
        )
        // The notification helper depends on the Application and the selector. It later goes to
        // the notification module factory and to the three screen model factories that take it.
        notificationHelperProvider = lp.a_2.b(DualModuleFactory(applicationInstance, apiSelectorProvider, 2))
        sessionListenerProvider = lp.a_2.b(SessionListenerFactory.InstanceHolder.INSTANCE)
        // The message format and badge count factories are shared by the notification dependency
        // factory and the home screen factory.
        val messageFormatFactory = MessageFormatFactory.InstanceHolder.INSTANCE
        val badgeCountFactory = BadgeCountFactory.InstanceHolder.INSTANCE
        notificationDependencyFactory = SixDependencyFactory(
            messageFormatFactory, badgeCountFactory, stringResourcesProvider, shopRepositoryProvider,
            userPreferencesProvider, tokenRepositoryProvider, 1
        )
        notificationModuleFactory = NotificationModuleFactory(
            notificationDependencyFactory, notificationHelperProvider, appEnvironmentProvider
        )
        val searchApi = lp.a_2.b(SearchApiFactory(apiHostProvider, cachedApiOkHttpClientProvider, apiConverterFactory))
        searchRemoteSourceProvider = lp.a_2.b(
            SearchRemoteSourceFactory(searchApi, errorMapperProvider, cacheExpiryProvider)
        )
        // The search local source is read by both search repositories and by the secondary product
        // repository.
        searchLocalSourceProvider = lp.a_2.b(SingleFactory(appDatabaseProvider, 7))
        searchProductsCacheProvider = lp.a_2.b(SearchProductsCacheFactory.InstanceHolder.INSTANCE)
        storeSearchCacheProvider = lp.a_2.b(StoreSearchCacheFactory.InstanceHolder.INSTANCE)
        val searchCache = lp.a_2.b(SearchCacheFactory.InstanceHolder.INSTANCE)
        // The default search repository takes the primary search remote source, the product
        // database, search history, the local source, two search caches, its own cache and the
        // token repository. The store search cache is shared with the secondary search repository.
        defaultSearchRepositoryProvider = lp.a_2.b(
            EightDependencyFactory(
                searchRemoteSourceProvider, productDatabaseProvider, searchHistoryDaoProvider,
                searchLocalSourceProvider, searchProductsCacheProvider, storeSearchCacheProvider, searchCache,
                tokenRepositoryProvider, 1
            )
        )
        productApiProvider = lp.a_2.b(
            ProductApiFactory(apiHostProvider, cachedSecondaryApiOkHttpClientProvider, secondaryConverterFactory)
        )
        // This and the product extra API use the same three inputs as productApiProvider but
        // different factory classes. Only the class and the trailing integer tell the three APIs
        // apart.
        secondaryProductApiProvider = lp.a_2.b(
            TripleFactory(apiHostProvider, cachedSecondaryApiOkHttpClientProvider, secondaryConverterFactory, 8)
        )
        val productExtraApi = lp.a_2.b(
            TripleSupplyFactory(apiHostProvider, cachedSecondaryApiOkHttpClientProvider, secondaryConverterFactory, 5)
        )
        // The product remote source takes all three product APIs. It is not passed through the
        // selector: it feeds the secondary search repository, the secondary product repository and
        // the styling repository directly.
        productRemoteSourceProvider = lp.a_2.b(
            ProductRemoteSourceFactory(
                productApiProvider, secondaryProductApiProvider, errorMapperProvider, cacheExpiryProvider,
                productExtraApi
            )
        )
        val secondarySearchApi = lp.a_2.b(
            SecondarySearchApiFactory(apiHostProvider, cachedSecondaryApiOkHttpClientProvider, secondaryConverterFactory)
        )
        secondarySearchRemoteSourceProvider = lp.a_2.b(
            SecondarySearchRemoteSourceFactory(secondarySearchApi, errorMapperProvider, cacheExpiryProvider)
        )
        productSearchCacheProvider = lp.a_2.b(ProductSearchCacheFactory.InstanceHolder.INSTANCE)
        recommendedStoresCacheProvider = lp.a_2.b(RecommendedStoresCacheFactory.InstanceHolder.INSTANCE)
        storeListCacheProvider = lp.a_2.b(StoreListCacheFactory.InstanceHolder.INSTANCE)
        storeStockCacheProvider = lp.a_2.b(StoreStockCacheFactory.InstanceHolder.INSTANCE)
        val searchStateCache = lp.a_2.b(SearchStateCacheFactory.InstanceHolder.INSTANCE)
        // Twelve providers go in: the product and secondary search remote sources, shared local
        // search data, five store and search caches, the token repository and a state cache. Only
        // the secondary search remote source is unique to this call.
        val secondarySearchRepository = lp.a_2.b(
            SearchRepositoryFactory(
                productRemoteSourceProvider, secondarySearchRemoteSourceProvider, productDatabaseProvider,
                searchHistoryDaoProvider, searchLocalSourceProvider, productSearchCacheProvider,
                storeSearchCacheProvider, recommendedStoresCacheProvider, storeListCacheProvider,
                storeStockCacheProvider, tokenRepositoryProvider, searchStateCache, 0
            )
        )
        searchRepositoryProvider = lp.a_2.b(
            TripleFactory(apiSelectorProvider, defaultSearchRepositoryProvider, secondarySearchRepository, 3)
        )
        productDetailApiProvider = lp.a_2.b(
            ProductDetailApiFactory(apiHostProvider, cachedApiOkHttpClientProvider, apiConverterFactory)
        )
        // The product detail client layers a host factory, a config factory and an auth factory,
        // each built from the environment and session manager, onto the cached primary client.
        // Only the product detail secondary API uses it.
        productDetailClientConfigFactory = PairBuilderFactory(appEnvironmentProvider, sessionManagerProvider, 8)
        productDetailClientAuthFactory = DualModuleFactory(appEnvironmentProvider, sessionManagerProvider, 4)
        val productDetailHostFactory = ProductDetailHostFactory.InstanceHolder.INSTANCE
        val productDetailClient = lp.a_2.b(
            QuartetFactory(
                cachedApiOkHttpClientProvider, productDetailHostFactory, productDetailClientConfigFactory,
                productDetailClientAuthFactory, 2
            )
        )
        productDetailSecondaryApiProvider = lp.a_2.b(
            ProductDetailSecondaryApiFactory(apiHostProvider, productDetailClient, apiConverterFactory)
        )
        val productDetailExtraApi = lp.a_2.b(
            TripleSourceFactory(apiHostProvider, cachedSecondaryApiOkHttpClientProvider, secondaryConverterFactory, 4)
        )
        // Mixes both chains: two product detail APIs on the primary side, and the secondary
        // product API and product detail extra API on the cached secondary client.
        productDetailRemoteSourceProvider = lp.a_2.b(
            ProductDetailRemoteSourceFactory(
                productDetailApiProvider, productDetailSecondaryApiProvider, errorMapperProvider, cacheExpiryProvider,
                secondaryProductApiProvider, productDetailExtraApi
            )
        )
        // The session manager and error mapper pair is also given to the CMS result cache, the CMS
        // info list cache, the navigation cache and the CMS feed cache, each through a different
        // factory class.
        productCacheProvider = lp.a_2.b(PairBuilderFactory(sessionManagerProvider, errorMapperProvider, 3))
        localStorageProvider = lp.a_2.b(SingleProvisionFactory(applicationInstance, 5))
        val storedProductCache = lp.a_2.b(DualModuleFactory(apiSelectorProvider, localStorageProvider, 1))
        // Both product repositories receive this selected cache rather than productCacheProvider
        // or the stored cache separately.
        selectedProductCacheProvider = lp.a_2.b(
            TripleFactory(apiSelectorProvider, productCacheProvider, storedProductCache, 4)
        )
        // These no-input caches are shared between the two product repositories, except the pickup
        // cache, which only the default one takes.
        productCacheByCodeProvider = lp.a_2.b(ProductCacheByCodeFactory.InstanceHolder.INSTANCE)
        productResultCacheProvider = lp.a_2.b(ProductResultCacheFactory.InstanceHolder.INSTANCE)
        taxonomyCacheProvider = lp.a_2.b(TaxonomyCacheFactory.InstanceHolder.INSTANCE)
        taxonomyKeywordCacheProvider = lp.a_2.b(TaxonomyKeywordCacheFactory.InstanceHolder.INSTANCE)
        taxonomyItemCacheProvider = lp.a_2.b(TaxonomyItemCacheFactory.InstanceHolder.INSTANCE)
        productPickupCacheProvider = lp.a_2.b(ProductPickupCacheFactory.InstanceHolder.INSTANCE)
        barcodeHistoryCacheProvider = lp.a_2.b(BarcodeHistoryCacheFactory.InstanceHolder.INSTANCE)
        recommendationCacheProvider = lp.a_2.b(RecommendationCacheFactory.InstanceHolder.INSTANCE)
        secondaryRecommendationCacheProvider = lp.a_2.b(SecondaryRecommendationCacheFactory.InstanceHolder.INSTANCE)
        alternateRecommendationCacheProvider = lp.a_2.b(AlternateRecommendationCacheFactory.InstanceHolder.INSTANCE)
        val taxonomyReaderDependency = SingleFactory(applicationInstance, 14)
        taxonomyReaderProvider = lp.a_2.b(PairModuleFactory(appDatabaseProvider, taxonomyReaderDependency, 3))
        // Eighteen positional arguments with no trailing integer; the order must match the
        // factory's constructor. It reads the product detail remote source, while the secondary
        // product repository reads the product remote source instead.
        defaultProductRepositoryProvider = lp.a_2.b(
            ProductRepositoryFactory(
                productDatabaseProvider, productDetailRemoteSourceProvider, viewHistoryDaoProvider,
                selectedProductCacheProvider, productCacheByCodeProvider, productResultCacheProvider,
                taxonomyCacheProvider, taxonomyKeywordCacheProvider, taxonomyItemCacheProvider,
                productPickupCacheProvider, barcodeHistoryCacheProvider, recommendationCacheProvider,
                secondaryRecommendationCacheProvider, alternateRecommendationCacheProvider, taxonomyReaderProvider,
                sharedPreferencesProvider, appEnvironmentProvider, tokenRepositoryProvider
            )
        )
        // Kept as an unwrapped factory over SharedPreferences, and passed only to the secondary
        // product repository.
        productPreferencesFactory = LocalModuleFactory(sharedPreferencesProvider, 0)
        productLocalSourceProvider = lp.a_2.b(SetupFactory(appDatabaseProvider, 7))
        productSpaCacheProvider = lp.a_2.b(ProductSpaCacheFactory.InstanceHolder.INSTANCE)
        scanProductCacheProvider = lp.a_2.b(ScanProductCacheFactory.InstanceHolder.INSTANCE)
        productDetailCacheProvider = lp.a_2.b(ProductDetailCacheFactory.InstanceHolder.INSTANCE)
        secondaryProductDetailCacheProvider = lp.a_2.b(SecondaryProductDetailCacheFactory.InstanceHolder.INSTANCE)
        val productStateCache = lp.a_2.b(ProductStateCacheFactory.InstanceHolder.INSTANCE)
        // Twenty-six positional arguments. Eleven of them (the selected cache, code and result
        // caches, three taxonomy caches, three recommendation caches, barcode history and the
        // taxonomy reader) are the same providers the default product repository gets.
        val secondaryProductRepository = lp.a_2.b(
            SecondaryProductRepositoryFactory(
                productDatabaseProvider, productRemoteSourceProvider, viewHistoryDaoProvider,
                productPreferencesFactory, productLocalSourceProvider, searchLocalSourceProvider,
                selectedProductCacheProvider, productCacheByCodeProvider, productResultCacheProvider,
                taxonomyCacheProvider, taxonomyKeywordCacheProvider, taxonomyItemCacheProvider,
                productSpaCacheProvider, recommendationCacheProvider, secondaryRecommendationCacheProvider,
                alternateRecommendationCacheProvider, barcodeHistoryCacheProvider, scanProductCacheProvider,
                productDetailCacheProvider, secondaryProductDetailCacheProvider, productStateCache,
                taxonomyReaderProvider, sharedPreferencesProvider, preferencesStoreProvider, appEnvironmentProvider,
                tokenRepositoryProvider
            )
        )
        productRepositoryProvider = lp.a_2.b(
            TripleProvisionFactory(apiSelectorProvider, defaultProductRepositoryProvider, secondaryProductRepository, 3)
        )
        // The category repository has no remote source and no selector: it combines only the
        // category DAO and a cache.
        val categoryCache = lp.a_2.b(CategoryCacheFactory.InstanceHolder.INSTANCE)
        categoryRepositoryProvider = lp.a_2.b(PairAssemblyFactory(categoryDaoProvider, categoryCache, 2))
        val cmsApi = lp.a_2.b(CmsApiFactory(apiHostProvider, apiOkHttpClientProvider, apiConverterFactory))
        cmsRemoteSourceProvider = lp.a_2.b(
            CmsRemoteSourceFactory(cmsApi, errorMapperProvider, cacheExpiryProvider, applicationInstance)
        )
        val secondaryCmsApi = lp.a_2.b(
            SecondaryCmsApiFactory(apiHostProvider, cachedSecondaryApiOkHttpClientProvider, secondaryConverterFactory)
        )
        secondaryCmsRemoteSourceProvider = lp.a_2.b(
            SecondaryCmsRemoteSourceFactory(secondaryCmsApi, errorMapperProvider, cacheExpiryProvider)
        )
        cmsCacheProvider = lp.a_2.b(CmsCacheFactory.InstanceHolder.INSTANCE)
        cmsResultCacheProvider = lp.a_2.b(PairBuilderFactory(sessionManagerProvider, errorMapperProvider, 2))
        cmsKeyCacheProvider = lp.a_2.b(CmsKeyCacheFactory.InstanceHolder.INSTANCE)
        cmsInfoListCacheProvider = lp.a_2.b(PairModuleFactory(sessionManagerProvider, errorMapperProvider, 0))
        cmsInfoChildrenCacheProvider = lp.a_2.b(CmsInfoChildrenCacheFactory.InstanceHolder.INSTANCE)
        membershipBannerCacheProvider = lp.a_2.b(MembershipBannerCacheFactory.InstanceHolder.INSTANCE)
        val cmsStateCache = lp.a_2.b(CmsStateCacheFactory.InstanceHolder.INSTANCE)
        // Unlike the other features, the CMS repository takes the selector and both CMS remote
        // sources itself instead of going through a separate selecting factory.
        cmsRepositoryProvider = lp.a_2.b(
            CmsRepositoryFactory(
                apiSelectorProvider, cmsDaoProvider, cmsRemoteSourceProvider, secondaryCmsRemoteSourceProvider,
                cmsCacheProvider, cmsResultCacheProvider, cmsKeyCacheProvider, cmsInfoListCacheProvider,
                cmsInfoChildrenCacheProvider, membershipBannerCacheProvider, cmsStateCache, sharedPreferencesProvider,
                tokenRepositoryProvider
            )
        )
        val favoriteApi = lp.a_2.b(FavoriteApiFactory(apiHostProvider, apiOkHttpClientProvider, apiConverterFactory))
        favoriteRemoteSourceProvider = lp.a_2.b(
            FavoriteRemoteSourceFactory(favoriteApi, errorMapperProvider, cacheExpiryProvider)
        )
        // This favorite product cache and the stored product cache above are built from the same
        // selector and local storage inputs, through different factory classes.
        favoriteProductCacheProvider = lp.a_2.b(PairAssemblyFactory(apiSelectorProvider, localStorageProvider, 4))
        favoriteIdsCacheProvider = lp.a_2.b(FavoriteIdsCacheFactory.InstanceHolder.INSTANCE)
        val favoriteStateCache = lp.a_2.b(FavoriteStateCacheFactory.InstanceHolder.INSTANCE)
        // The selected favorite IDs cache combines the selector with the ID cache and a state
        // cache. Both favorite repositories receive it.
        selectedFavoriteIdsCacheProvider = lp.a_2.b(
            TripleProvisionFactory(apiSelectorProvider, favoriteIdsCacheProvider, favoriteStateCache, 5)
        )
        defaultFavoriteRepositoryProvider = lp.a_2.b(
            FiveDependencyFactory(
                favoriteRemoteSourceProvider, productDatabaseProvider, tokenRepositoryProvider,
                favoriteProductCacheProvider, selectedFavoriteIdsCacheProvider, 0
            )
        )
        val secondaryFavoriteApi = lp.a_2.b(
            SecondaryFavoriteApiFactory(apiHostProvider, secondaryApiOkHttpClientProvider, secondaryConverterFactory)
        )
        secondaryFavoriteRemoteSourceProvider = lp.a_2.b(
            SecondaryFavoriteRemoteSourceFactory(secondaryFavoriteApi, errorMapperProvider, cacheExpiryProvider)
        )
        // Favorite settings derive from an Application-based context and go only to the secondary
        // favorite repository, as its sixth argument.
        val favoriteContext = lp.a_2.b(SingleProvisionFactory(applicationInstance, 8))
        val favoriteSettings = lp.a_2.b(SetupFactory(favoriteContext, 6))
        val secondaryFavoriteRepository = lp.a_2.b(
            SixPartFactory(
                secondaryFavoriteRemoteSourceProvider, productDatabaseProvider, tokenRepositoryProvider,
                favoriteProductCacheProvider, selectedFavoriteIdsCacheProvider, favoriteSettings, 0
            )
        )
        favoriteRepositoryProvider = lp.a_2.b(
            TripleFactory(apiSelectorProvider, defaultFavoriteRepositoryProvider, secondaryFavoriteRepository, 2)
        )
        val outfitApi = lp.a_2.b(OutfitApiFactory(apiHostProvider, apiOkHttpClientProvider, apiConverterFactory))
        val outfitRemoteSourceFactory = OutfitRemoteSourceFactory(outfitApi, errorMapperProvider, cacheExpiryProvider)
        val alternateOutfitSourceFactory = AlternateOutfitSourceFactory.InstanceHolder.INSTANCE
        // The alternate outfit source has no inputs, so only the primary outfit source makes
        // network calls through the outfit API.
        outfitRemoteSourceProvider = lp.a_2.b(
            TripleProvisionFactory(apiSelectorProvider, outfitRemoteSourceFactory, alternateOutfitSourceFactory, 6)
        )
        val outfitLocalErrors = PairAssemblyFactory(errorMapperProvider, applicationInstance, 5)
        val outfitLocalContext = SourceFactory(applicationInstance, 8)
        outfitLocalSourceProvider = lp.a_2.b(
            TripleProvisionFactory(appDatabaseProvider, outfitLocalErrors, outfitLocalContext, 8)
        )
        val outfitCache = lp.a_2.b(OutfitCacheFactory.InstanceHolder.INSTANCE)
        outfitRepositoryProvider = lp.a_2.b(
            FourInputFactory(outfitRemoteSourceProvider, outfitLocalSourceProvider, outfitCache, tokenRepositoryProvider, 4)
        )
        styleBookCacheProvider = lp.a_2.b(StyleBookCacheFactory.InstanceHolder.INSTANCE)
        renleRiaCacheProvider = lp.a_2.b(StyleHintCacheFactory.InstanceHolder.INSTANCE)
        val stylingStateCache = lp.a_2.b(StylingStateCacheFactory.InstanceHolder.INSTANCE)
        // The styling repository reads the product remote source directly, together with two style
        // caches and a state cache, with no selector involved.
        stylingRepositoryProvider = lp.a_2.b(
            FourInputFactory(productRemoteSourceProvider, styleBookCacheProvider, renleRiaCacheProvider, stylingStateCache, 5)
        )
        navigationCacheProvider = lp.a_2.b(PairBindingFactory(sessionManagerProvider, errorMapperProvider, 5))
        val navigationContext = SingleProvisionFactory(applicationInstance, 10)
        val navigationLocalSource = lp.a_2.b(PairBuilderFactory(appDatabaseProvider, navigationContext, 5))
        // The default navigation repository reads the primary CMS remote source, the token
        // repository, a navigation cache and a local source. The secondary side wraps only the
        // secondary CMS remote source.
        defaultNavigationRepositoryProvider = lp.a_2.b(
            FourDependencyFactory(
                cmsRemoteSourceProvider, tokenRepositoryProvider, navigationCacheProvider, navigationLocalSource, 0
            )
        )
        val secondaryNavigationSource = lp.a_2.b(SingleProvisionFactory(secondaryCmsRemoteSourceProvider, 2))
        navigationRepositoryProvider = lp.a_2.b(
            TripleSourceFactory(apiSelectorProvider, defaultNavigationRepositoryProvider, secondaryNavigationSource, 2)
        )
        // Seventeen arguments, all of them selected or single-variant providers rather than
        // default or secondary ones. It alone among the model factories takes the styling and shop
        // repositories.
        homeModelFactory = HomeModelFactory(
            stringResourcesProvider, searchRepositoryProvider, productRepositoryProvider, categoryRepositoryProvider,
            cmsRepositoryProvider, favoriteRepositoryProvider, outfitRepositoryProvider, userPreferencesProvider,
            apiSelectorProvider, featureFlagsProvider, tokenRepositoryProvider, stylingRepositoryProvider,
            appEnvironmentProvider, memberStatusProvider, locationRepositoryProvider, shopRepositoryProvider,
            navigationRepositoryProvider
        )
        // The home screen factory takes the unwrapped home model factory together with the
        // selector, badge count, message format and preferences store.
        homeScreenFactory = FiveDependencyFactory(
            apiSelectorProvider, homeModelFactory, badgeCountFactory, messageFormatFactory, preferencesStoreProvider, 1
        )
        val feedApi = lp.a_2.b(FeedApiFactory(apiHostProvider, secondaryApiOkHttpClientProvider, secondaryConverterFactory))
        feedRemoteSourceFactory = FeedRemoteSourceFactory(feedApi, errorMapperProvider, cacheExpiryProvider)
        val feedCache = lp.a_2.b(FeedCacheFactory.InstanceHolder.INSTANCE)
        // The feed pieces stay unwrapped factories. The selected feed factory combines the
        // secondary-client feed repository and the secondary CMS feed for the selector, and it is
        // passed to three screen model factories.
        feedRepositoryFactory = TripleFactory(feedRemoteSourceFactory, feedCache, tokenRepositoryProvider, 1)
        val cmsFeedCache = lp.a_2.b(DualModuleFactory(sessionManagerProvider, errorMapperProvider, 0))
        cmsFeedFactory = PairBuilderFactory(secondaryCmsRemoteSourceProvider, cmsFeedCache, 1)
        selectedFeedFactory = TripleProvisionFactory(apiSelectorProvider, feedRepositoryFactory, cmsFeedFactory, 2)
        // This factory and the list factory take 14 arguments, and the detail factory takes 16.
        // Their positions differ, so copying one argument list into another would miswire
        // providers even where the types match. Only the detail factory adds the environment and
        // member status.
        screenModelFactory = ScreenModelFactory(
            stringResourcesProvider, searchRepositoryProvider, categoryRepositoryProvider, favoriteRepositoryProvider,
            outfitRepositoryProvider, locationRepositoryProvider, selectedFeedFactory, notificationHelperProvider,
            productRepositoryProvider, cmsRepositoryProvider, featureFlagsProvider, tokenRepositoryProvider,
            navigationRepositoryProvider, userPreferencesProvider
        )
        detailScreenModelFactory = DetailScreenModelFactory(
            stringResourcesProvider, searchRepositoryProvider, categoryRepositoryProvider, favoriteRepositoryProvider,
            outfitRepositoryProvider, locationRepositoryProvider, selectedFeedFactory, notificationHelperProvider,
            productRepositoryProvider, featureFlagsProvider, tokenRepositoryProvider, appEnvironmentProvider,
            memberStatusProvider, userPreferencesProvider, cmsRepositoryProvider, navigationRepositoryProvider
        )
        listScreenModelFactory = ListScreenModelFactory(
            stringResourcesProvider, searchRepositoryProvider, categoryRepositoryProvider, favoriteRepositoryProvider,
            locationRepositoryProvider, selectedFeedFactory, notificationHelperProvider, productRepositoryProvider,
            featureFlagsProvider, tokenRepositoryProvider, outfitRepositoryProvider, cmsRepositoryProvider,
            navigationRepositoryProvider, userPreferencesProvider
        )
        // The session observer pairs the Application with the session listener provider built
        // earlier.
        sessionObserverProvider = lp.a_2.b(DualModuleFactory(applicationInstance, sessionListenerProvider, 3))
        // These ten calls run only after every field above has been assigned, so code in them may
        // read any of these providers. Their relative order is kept as written.
        initialize2()
        initialize3()
        initialize4()
        initialize5()
        initialize6()
        initialize7()
        initialize8()
        initialize9()
        initialize10()
        initialize11()
    }
}
