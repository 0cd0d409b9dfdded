/*
 * Builds part of an application's dependency graph: three initializer methods turn provider fields
 * into factories, scoped providers and switches, and store the results in lateinit fields. Two
 * use-case methods call get() on providers directly to build objects. Each initializer hands
 * provider objects to constructors as it goes, so a field written early in a method is read by
 * later steps of that method and by later initializers. initializeAccountLinkage must run before
 * initializeLinkageBindings, which reads accountLinkageRepositoryProvider; initializeNetworking
 * reads nothing the other two write. Reading any lateinit field before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package di

import account.AccountKey
import account.LinkageKey
import appmodule.AccountCacheFactory
import appmodule.ClientOptionFactory
import appmodule.CommonFactory
import app.di2.ConfigApiFactory
import appmodule.DozenFactory
import appmodule.EndpointConfig
import appmodule.FourArgFactory
import appmodule.FourPartFactory
import appmodule.FourWayFactory
import appmodule.HexFactory
import app.di2.IoSchedulerFactory
import appmodule.LinkageCacheFactory
import appmodule.LinkageRepositoryFactory
import appmodule.ListSourceFactory
import app.di2.MainThreadSchedulerFactory
import appmodule.ModuleBase
import appmodule.NetworkInterceptorFactory
import appmodule.OctetFactory
import appmodule.PrimaryBuilderFactory
import appmodule.PrimaryServiceFactory
import appmodule.QuadFactory
import appmodule.QuartetFactory
import appmodule.QuintetFactory
import appmodule.RequestInterceptorFactory
import appmodule.ResponseInterceptorFactory
import appmodule.SecondaryBuilderFactory
import appmodule.SecondaryServiceFactory
import appmodule.SessionModule
import appmodule.SextetFactory
import appmodule.SixWayFactory
import appmodule.TertiaryBuilderFactory
import appmodule.TertiaryServiceFactory
import appmodule.ThreeWayFactory
import appmodule.TwoWayFactory
import assembly.SingleFactory
import assembly.TripleFactory
import banner.BannerEntity
import binding.TernaryFactory
import binding.UnaryFactory
import cache.ListCache
import category.CategoryEntity
import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.product.entity.local.ProviderSwitch
import composition.TriFactory
import config.ConfigApi
import config.ConfigApiClient
import configsource.ConfigSource
import construction.DuoFactory
import cookie.CookieDataManager
import core.AppState
import core.ErrorHandler
import core.StartupTask
import domain.DomainModule
import factory.QuinaryFactory
import app.favorite.FavoriteRepository
import favoritedata.FavoriteEntity
import favoritedata.FavoriteKey
import feature.FeatureModule
import filter.FilterState
import filter.OrderSummaries
import filter.ProductQueryResult
import flag.FeatureFlag
import gateway.GatewayApi
import inject.ContextHolder
import inject.ProviderSource
import inject.Providers
import inventory.StoreDetail
import inventory.StoreInfo
import inventory.StoreKey
import inventory.StoreStock
import linkage.LinkageService
import linkagestate.LinkagePreferences
import linking.BinaryFactory
import logging.Logger
import mainthread.MainThreadSchedulers
import memberfactory.MembershipFactory
import membership.MemberEntity
import membership.MemberQuery
import membership.MemberResult
import membershipstore.MembershipStore
import message.MessageRepository
import messagedata.MessageEntity
import model.Facet
import model.FilterKey
import app.productlist3.ProductEntry
import model.ProductGroup
import model.SearchKey
import model.SortOrder
import network.ApiAdapter
import network.ApiCallHandler
import network.KeyedCache
import app.notification.NotificationUseCaseImpl
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import paging.PagedRepository
import preference.AppPreferences
import app.preferences.SettingsStore
import preference.UserPreferences
import presentation.AltPresentationFactory
import presentation.AltPresentationModule
import presentation.DetailModule
import presentation.PresentationFactory
import presentation.PresentationModule
import presentation.ScreenState
import product.ProductEntity
import product.ProductRepository
import product.ProductUseCase
import provision.MonoFactory
import provision.TrioFactory
import query.SearchQuery
import ranking.RankingEntity
import region.RegionSettings
import repository.AccountApi
import repository.DataRepository
import repository.LinkageApi
import repository.SessionStore
import result.SearchResult
import schedulers.SchedulerProvider
import scheduling.IoScheduler2
import search.SearchRepository
import searchfactory.SearchFactory
import session.SessionManager
import stock.StockEntity
import store.StoreModule
import storeapi.StoreResponse
import storequery.StoreQuery
import storerepository.StoreRepository
import supply.SoloFactory
import taxonomy.TaxonomyEntity
import threading.ThreadScheduler
import tracking.EventTracker
import tracking.ScreenTracker
import tracking.UserTracker
import wiring.PairFactory

/**
 * Part of the application's dependency graph. The trailing integer passed to the shared
 * factory classes selects which binding that class produces.
 */
class AppComponent {
    /**
     * This class only reads this field, at favoriteFactory, searchFactory and featureFactory, so
     * it has to be assigned from outside before either initializer that reads it runs.
     */
    lateinit var featureModule: FeatureModule
    /**
     * First input of the config chain in initializeAccountLinkage, which runs ConfigApiFactory,
     * then configApiProvider, then configState; it must be set before that method runs.
     */
    lateinit var configApiClientBuilderProvider: ProviderSource<ConfigApiClient.Builder>
    /**
     * Written in initializeAccountLinkage and read again a few lines later in the same method, so
     * that assignment has to stay ahead of the TripleFactory that builds configState.
     */
    lateinit var configApiProvider: ProviderSource<ConfigApi>
    lateinit var configStateFactory: PairFactory
    lateinit var sessionModule: SessionModule
    lateinit var regionFactory: TripleFactory
    lateinit var quadWrapperFactory: SingleFactory
    lateinit var storeModule: StoreModule
    lateinit var favoriteFactory: FourWayFactory
    lateinit var searchFactory: QuadFactory
    lateinit var baseWrapperFactory: UnaryFactory
    lateinit var linkingFactory: BinaryFactory
    lateinit var detailFactory: TwoWayFactory
    lateinit var appStateFactory: UnaryFactory
    lateinit var domainFactory: QuinaryFactory
    lateinit var detailModule: DetailModule
    /**
     * Assigned in initializeAccountLinkage before both repository factories are built, because
     * both of them receive this same provider object.
     */
    lateinit var accountCacheProvider: ProviderSource<KeyedCache<AccountKey, Account>>
    lateinit var screenStateProvider: ProviderSource<ScreenState>
    /**
     * Like accountCacheProvider, this one provider object goes to both the account repository
     * factory and the linkage repository factory.
     */
    lateinit var linkageCacheProvider: ProviderSource<KeyedCache<LinkageKey, Pair<Boolean, AccountLinkageResult>>>
    /**
     * Has the same type as accountLinkageRepositoryProvider and is one of the three inputs
     * combined into it.
     */
    lateinit var accountRepositoryProvider: ProviderSource<DataRepository<AccountKey, LinkageKey>>
    lateinit var domainModule: DomainModule
    /**
     * Only initializeAccountLinkage assigns this. initializeLinkageBindings passes it to three
     * factories, which is why that method has to run second.
     */
    lateinit var accountLinkageRepositoryProvider: ProviderSource<DataRepository<AccountKey, LinkageKey>>
    lateinit var linkageFactory: TripleFactory
    lateinit var linkageServiceFactory: SingleFactory
    lateinit var linkageStatusFactory: TrioFactory
    lateinit var linkagePreferenceFactory: DuoFactory
    lateinit var linkageSyncFactory: TriFactory
    /**
     * Assigned in initializeLinkageBindings, wrapping linkageServiceProvider with selector 2.
     */
    lateinit var linkageSwitch: ProviderSwitch
    lateinit var linkageBindingFactory: BinaryFactory
    lateinit var linkageSupplyFactory: SoloFactory
    lateinit var secondaryServiceFactory: PairFactory
    lateinit var linkageUnaryFactory: UnaryFactory
    lateinit var linkageTernaryFactory: TernaryFactory
    lateinit var screenTrackerFactory: UnaryFactory
    lateinit var featureFactory: SoloFactory
    lateinit var moduleBase: ModuleBase
    lateinit var productFactory: TripleFactory
    lateinit var presentationFactory: PresentationFactory
    lateinit var altPresentationFactory: AltPresentationFactory
    lateinit var settingsFactory: UnaryFactory
    lateinit var sessionFactory: SixWayFactory
    lateinit var membershipFactory: ThreeWayFactory
    lateinit var storeFactory: TriFactory
    lateinit var configSourceFactory: ConfigSource
    lateinit var gatewayApiProvider: ProviderSource<GatewayApi>
    lateinit var gatewaySwitch: ProviderSwitch
    /**
     * Built in initializeNetworking from the ListSourceFactory singleton through a SoloFactory
     * with selector 4.
     */
    lateinit var startupTasksProvider: ProviderSource<List<StartupTask>>
    lateinit var quadFactory: QuadFactory
    lateinit var cacheProvider: ProviderSource<Cache>
    lateinit var requestInterceptorProvider: ProviderSource<Interceptor>
    lateinit var responseInterceptorProvider: ProviderSource<Interceptor>
    lateinit var networkInterceptorProvider: ProviderSource<Interceptor>
    lateinit var membershipStoreProvider: ProviderSource<MembershipStore<FilterKey, MemberEntity, MemberQuery, MemberResult>>
    /**
     * Assembled last in initializeNetworking from cacheProvider, the three interceptor providers
     * and the client options. None of the primary, secondary or tertiary client providers is this
     * object.
     */
    lateinit var okHttpClientProvider: ProviderSource<OkHttpClient>
    lateinit var configSource: ConfigSource
    lateinit var scopeHolder: ScopeHolder
    lateinit var scopeBuilder: ScopeBuilder
    lateinit var scopeFactory: ScopeFactory
    lateinit var scopeRegistry: ScopeRegistry
    lateinit var scopeBridge: ScopeBridge
    lateinit var contextHolder: ContextHolder
    lateinit var appPreferencesProvider: ProviderSource<AppPreferences>
    lateinit var appStateProvider: ProviderSource<AppState>
    lateinit var eventTrackerProvider: ProviderSource<EventTracker>
    lateinit var screenTrackerProvider: ProviderSource<ScreenTracker>
    lateinit var errorHandlerProvider: ProviderSource<ErrorHandler>
    lateinit var productRepositoryProvider: ProviderSource<ProductRepository>
    lateinit var endpointConfigProvider: ProviderSource<EndpointConfig>
    /**
     * Feeds only SecondaryBuilderFactory. primaryClientProvider and tertiaryClientProvider each
     * feed their own builder in the same way.
     */
    lateinit var secondaryClientProvider: ProviderSource<OkHttpClient>
    lateinit var userPreferencesProvider: ProviderSource<UserPreferences>
    lateinit var sessionManagerProvider: ProviderSource<SessionManager>
    lateinit var cookieDataManagerProvider: ProviderSource<CookieDataManager>
    lateinit var apiAdapterProvider: ProviderSource<ApiAdapter>
    lateinit var sessionStoreProvider: ProviderSource<SessionStore>
    lateinit var tertiaryClientProvider: ProviderSource<OkHttpClient>
    lateinit var tertiarySwitch: ProviderSwitch
    lateinit var apiCallHandlerProvider: ProviderSource<ApiCallHandler>
    lateinit var primaryClientProvider: ProviderSource<OkHttpClient>
    /**
     * Third argument of PrimaryBuilderFactory. The secondary builder takes a MonoFactory over
     * sessionManagerProvider in that slot, and the tertiary builder takes tertiarySwitch.
     */
    lateinit var primaryClientOptions: UnaryFactory
    lateinit var regionSettingsProvider: ProviderSource<RegionSettings>
    lateinit var productCacheProvider: ProviderSource<ListCache<ProductEntity>>
    lateinit var pagedSearchProvider: ProviderSource<PagedRepository<SearchQuery, Int, SearchResult>>
    lateinit var accountApiProvider: ProviderSource<AccountApi>
    lateinit var linkageApiProvider: ProviderSource<LinkageApi>
    lateinit var stockRepositoryProvider: ProviderSource<DataRepository<StoreKey, StockEntity>>
    lateinit var settingsStoreProvider: ProviderSource<SettingsStore>
    lateinit var linkageServiceProvider: ProviderSource<LinkageService>
    lateinit var linkagePreferencesProvider: ProviderSource<LinkagePreferences>
    lateinit var messageRepositoryProvider: ProviderSource<MessageRepository<MessageEntity>>
    lateinit var userTrackerProvider: ProviderSource<UserTracker>
    lateinit var searchRepositoryProvider: ProviderSource<SearchRepository<SearchKey, CategoryEntity, TaxonomyEntity, FilterState, OrderSummaries, ProductQueryResult, SortOrder, FeatureFlag, BannerEntity, RankingEntity, ProductEntry, ProductGroup, Facet>>
    lateinit var storeRepositoryProvider: ProviderSource<StoreRepository<StoreQuery, StoreStock, StoreResponse, StoreInfo, StoreDetail>>
    lateinit var favoriteRepositoryProvider: ProviderSource<FavoriteRepository<FavoriteKey, FavoriteEntity>>
    lateinit var presentationModule: PresentationModule
    lateinit var altPresentationModule: AltPresentationModule

    /**
     * Builds the config, region, favorite, search, detail and domain factories, and then the
     * account and linkage repositories. Each line that assigns a field must come before the first
     * line that passes that field on.
     */
    fun initializeAccountLinkage() {
        // The config chain runs in three steps: this builder, then UnaryFactory with selector 1
        // stored in configApiProvider, then TripleFactory with selector 3, which joins it to
        // appStateProvider and primaryRepository.
        val configApiBuilder = Providers.scoped(ConfigApiFactory(configApiClientBuilderProvider, apiAdapterProvider, apiCallHandlerProvider))
        configApiProvider = Providers.scoped(UnaryFactory(configApiBuilder, 1))
        val primaryBuilder = Providers.scoped(PrimaryBuilderFactory(endpointConfigProvider, primaryClientProvider, primaryClientOptions))
        // The primary service is stacked on the primary builder, and ThreeWayFactory then adds
        // region settings and app preferences to form the repository used by configState.
        val primaryService = Providers.scoped(PrimaryServiceFactory(primaryBuilder, apiAdapterProvider, apiCallHandlerProvider))
        val primaryRepository = Providers.scoped(ThreeWayFactory(primaryService, regionSettingsProvider, appPreferencesProvider, 1))
        val configState = Providers.scoped(TripleFactory(appStateProvider, configApiProvider, primaryRepository, 3))
        // Both schedulers are read from static InstanceHolder fields, so every loader built in
        // this method receives the same two objects.
        val ioScheduler = IoSchedulerFactory.InstanceHolder.INSTANCE
        val mainThreadScheduler = MainThreadSchedulerFactory.InstanceHolder.INSTANCE
        // configStateLoader is left unwrapped, unlike configState, and is passed straight into
        // configStateFactory together with screenTrackerProvider.
        val configStateLoader = QuinaryFactory(ioScheduler, mainThreadScheduler, errorHandlerProvider, configState, userPreferencesProvider, 0)
        configStateFactory = PairFactory(configStateLoader, screenTrackerProvider, 11)
        val common = CommonFactory.InstanceHolder.INSTANCE
        // The region loader takes the shared CommonFactory instance and the product cache.
        // regionFactory then wraps it again with the schedulers in reverse order, main thread
        // before io.
        val regionLoader = SextetFactory(ioScheduler, mainThreadScheduler, common, errorHandlerProvider, regionSettingsProvider, productCacheProvider, 3)
        regionFactory = TripleFactory(regionLoader, mainThreadScheduler, ioScheduler, 8)
        // This wraps the separately supplied quadFactory field, not the searchFactory QuadFactory
        // that this method assigns below.
        quadWrapperFactory = SingleFactory(quadFactory, 11)
        val favoriteLoader = QuartetFactory(ioScheduler, mainThreadScheduler, errorHandlerProvider, favoriteRepositoryProvider, 5)
        favoriteFactory = FourWayFactory(favoriteLoader, featureModule, eventTrackerProvider, userTrackerProvider, 6)
        // The search loader combines the search, favorite and settings repositories. QuadFactory
        // with selector 2 then adds featureModule and the two schedulers.
        val searchLoader = HexFactory(ioScheduler, mainThreadScheduler, errorHandlerProvider, searchRepositoryProvider, favoriteRepositoryProvider, settingsStoreProvider, 4)
        searchFactory = QuadFactory(searchLoader, featureModule, mainThreadScheduler, ioScheduler, 2)
        baseWrapperFactory = UnaryFactory(moduleBase, 17)
        detailFactory = TwoWayFactory(detailModule, appStateProvider, 8)
        appStateFactory = UnaryFactory(appStateProvider, 20)
        // linkingFactory is only read by this class, so it must already hold a value here.
        // Otherwise this line throws before the repositories below are built.
        domainFactory = QuinaryFactory(domainModule, eventTrackerProvider, appStateProvider, linkingFactory, mainThreadScheduler, 2)
        // These two cache providers are assigned before the OctetFactory and
        // LinkageRepositoryFactory calls, because both calls read them.
        accountCacheProvider = Providers.scoped(AccountCacheFactory.InstanceHolder.INSTANCE)
        linkageCacheProvider = Providers.scoped(LinkageCacheFactory.InstanceHolder.INSTANCE)
        // Eight providers plus selector 0. LinkageRepositoryFactory below takes the same eight in
        // the same order, except that linkageApiProvider replaces accountApiProvider, and it has
        // no selector.
        accountRepositoryProvider = Providers.scoped(
            OctetFactory(
                accountApiProvider,
                sessionStoreProvider,
                accountCacheProvider,
                cookieDataManagerProvider,
                linkageCacheProvider,
                regionSettingsProvider,
                apiCallHandlerProvider,
                userPreferencesProvider,
                0
            )
        )
        val linkageRepository = Providers.scoped(
            LinkageRepositoryFactory(
                linkageApiProvider,
                sessionStoreProvider,
                accountCacheProvider,
                cookieDataManagerProvider,
                linkageCacheProvider,
                regionSettingsProvider,
                apiCallHandlerProvider,
                userPreferencesProvider
            )
        )
        // Joins app state, the account repository and the linkage repository into one provider of
        // the same DataRepository type, which the linkage factories read.
        accountLinkageRepositoryProvider = Providers.scoped(TriFactory(appStateProvider, accountRepositoryProvider, linkageRepository, 1))
        // Stored as a field so that it can be handed on later; it reads
        // accountLinkageRepositoryProvider, which was assigned on the line before.
        linkageFactory = TripleFactory(linkageServiceProvider, linkagePreferencesProvider, accountLinkageRepositoryProvider, 0)
    }

    /**
     * Reads accountLinkageRepositoryProvider, so it must run after initializeAccountLinkage.
     * linkageServiceProvider is passed to ten different constructors in its first block, one per
     * linkage binding.
     */
    fun initializeLinkageBindings() {
        linkageServiceFactory = SingleFactory(linkageServiceProvider, 0)
        linkageStatusFactory = TrioFactory(linkageServiceProvider, accountLinkageRepositoryProvider, linkagePreferencesProvider, 1)
        linkagePreferenceFactory = DuoFactory(linkageServiceProvider, linkagePreferencesProvider, 0)
        linkageSyncFactory = TriFactory(linkageServiceProvider, accountLinkageRepositoryProvider, linkagePreferencesProvider, 0)
        linkageSwitch = ProviderSwitch(linkageServiceProvider, 2)
        linkageBindingFactory = BinaryFactory(linkageServiceProvider, linkagePreferencesProvider, 0)
        linkageSupplyFactory = SoloFactory(linkageServiceProvider, 0)
        // sessionBinding stays unscoped and sits in the third slot of SecondaryBuilderFactory. The
        // secondary chain then goes builder, service, repository, and finally
        // secondaryServiceFactory.
        val sessionBinding = MonoFactory(sessionManagerProvider, 7)
        val secondaryBuilder = Providers.scoped(SecondaryBuilderFactory(endpointConfigProvider, secondaryClientProvider, sessionBinding))
        val secondaryService = Providers.scoped(SecondaryServiceFactory(secondaryBuilder, apiCallHandlerProvider))
        val secondaryRepository = Providers.scoped(MonoFactory(secondaryService, 0))
        // Pairs the scoped secondary repository with linkageServiceProvider, so this factory
        // depends on both the HTTP stack and the linkage service.
        secondaryServiceFactory = PairFactory(secondaryRepository, linkageServiceProvider, 0)
        linkageUnaryFactory = UnaryFactory(linkageServiceProvider, 0)
        linkageTernaryFactory = TernaryFactory(linkageServiceProvider, linkagePreferencesProvider, accountLinkageRepositoryProvider, 0)
        screenTrackerFactory = UnaryFactory(screenTrackerProvider, 18)
        featureFactory = SoloFactory(featureModule, 15)
        // contextSource is the only scoped input of productFactory; productLoader and
        // productSearch are plain factory objects.
        val contextSource = Providers.scoped(SoloFactory(contextHolder, 1))
        val ioScheduler = IoSchedulerFactory.InstanceHolder.INSTANCE
        val mainThreadScheduler = MainThreadSchedulerFactory.InstanceHolder.INSTANCE
        // The product loader takes the product cache and the settings store on top of the usual
        // schedulers and error handler, with selector 2.
        val productLoader = QuintetFactory(ioScheduler, mainThreadScheduler, errorHandlerProvider, productCacheProvider, settingsStoreProvider, 2)
        val common = CommonFactory.InstanceHolder.INSTANCE
        // Twelve dependencies plus selector 2. They are the same providers, in the same order,
        // that productUseCase fetches with get(). The fourth slot, which holds the CommonFactory
        // instance here, receives the literal 63 there.
        val productSearch = DozenFactory(
            ioScheduler,
            mainThreadScheduler,
            errorHandlerProvider,
            common,
            productRepositoryProvider,
            regionSettingsProvider,
            productCacheProvider,
            pagedSearchProvider,
            stockRepositoryProvider,
            userPreferencesProvider,
            settingsStoreProvider,
            linkagePreferencesProvider,
            2
        )
        productFactory = TripleFactory(contextSource, productLoader, productSearch, 7)
        // presentationFactory and altPresentationFactory receive the same seven shared arguments
        // and differ only in their first, module argument.
        presentationFactory = PresentationFactory(
            presentationModule,
            storeModule,
            configSource,
            screenStateProvider,
            eventTrackerProvider,
            screenTrackerProvider,
            userTrackerProvider,
            appStateProvider
        )
        altPresentationFactory = AltPresentationFactory(
            altPresentationModule,
            storeModule,
            configSource,
            screenStateProvider,
            eventTrackerProvider,
            screenTrackerProvider,
            userTrackerProvider,
            appStateProvider
        )
        // The settings loader follows the same pattern as the other loaders, schedulers then error
        // handler then repository. UnaryFactory with selector 21 then wraps it.
        val settingsLoader = FourArgFactory(ioScheduler, mainThreadScheduler, errorHandlerProvider, settingsStoreProvider, 3)
        settingsFactory = UnaryFactory(settingsLoader, 21)
        // Combines the two modules with app state and screen tracking, taking the schedulers with
        // main thread before io.
        sessionFactory = SixWayFactory(storeModule, sessionModule, appStateProvider, screenTrackerProvider, mainThreadScheduler, ioScheduler, 2)
    }

    /**
     * Reads only fields that the other initializers never write, so it can run in any order
     * relative to them. Within it, each provider it creates is assigned before the next step reads
     * it.
     */
    fun initializeNetworking() {
        val ioScheduler = IoSchedulerFactory.InstanceHolder.INSTANCE
        val mainThreadScheduler = MainThreadSchedulerFactory.InstanceHolder.INSTANCE
        // MembershipFactory has no selector and bundles five providers. ThreeWayFactory with
        // selector 10 adds the schedulers.
        val membership = MembershipFactory(errorHandlerProvider, productCacheProvider, userPreferencesProvider, stockRepositoryProvider, membershipStoreProvider)
        membershipFactory = ThreeWayFactory(membership, mainThreadScheduler, ioScheduler, 10)
        val storeLoader = FourPartFactory(ioScheduler, mainThreadScheduler, errorHandlerProvider, storeRepositoryProvider, 5)
        storeFactory = TriFactory(storeLoader, domainModule, mainThreadScheduler, 7)
        // This search factory feeds configSourceFactory below and is not stored in a field of its
        // own.
        val search = SearchFactory(
            errorHandlerProvider,
            userPreferencesProvider,
            settingsStoreProvider,
            regionSettingsProvider,
            searchRepositoryProvider,
            favoriteRepositoryProvider
        )
        // The resulting ConfigSource wraps the configSource field and is stored separately from
        // it, so the two fields hold different objects.
        configSourceFactory = ConfigSource(mainThreadScheduler, ioScheduler, configSource, screenTrackerProvider, eventTrackerProvider, appStateProvider, search, 3)
        // The gateway chain runs from the tertiary builder to gatewayApiProvider, then to
        // gatewayRepository, then to gatewayLoader, and ends in gatewaySwitch. gatewayApiProvider
        // has to be assigned before gatewayRepository reads it.
        val tertiaryBuilder = Providers.scoped(TertiaryBuilderFactory(endpointConfigProvider, tertiaryClientProvider, tertiarySwitch))
        gatewayApiProvider = Providers.scoped(TertiaryServiceFactory(tertiaryBuilder, apiAdapterProvider, apiCallHandlerProvider))
        val sessionAdapter = Providers.scoped(PairFactory(sessionManagerProvider, apiAdapterProvider, 6))
        // Combines region settings, the gateway API and a scoped PairFactory over
        // sessionManagerProvider and apiAdapterProvider, all with selector 6.
        val gatewayRepository = Providers.scoped(TernaryFactory(regionSettingsProvider, gatewayApiProvider, sessionAdapter, 6))
        val gatewayLoader = FourWayFactory(ioScheduler, mainThreadScheduler, gatewayRepository, errorHandlerProvider, 7)
        gatewaySwitch = ProviderSwitch(gatewayLoader, 15)
        startupTasksProvider = Providers.scoped(SoloFactory(ListSourceFactory.InstanceHolder.INSTANCE, 4))
        // The HTTP cache provider is derived from contextHolder in two steps, first UnaryFactory
        // with selector 15 and then a scoped MonoFactory with selector 11.
        val contextOptions = UnaryFactory(contextHolder, 15)
        cacheProvider = Providers.scoped(MonoFactory(contextOptions, 11))
        // The three interceptor providers and clientOptions are scoped wrappers around static
        // singletons. They must be assigned before the QuintetFactory below reads them.
        requestInterceptorProvider = Providers.scoped(RequestInterceptorFactory.InstanceHolder.INSTANCE)
        responseInterceptorProvider = Providers.scoped(ResponseInterceptorFactory.InstanceHolder.INSTANCE)
        networkInterceptorProvider = Providers.scoped(NetworkInterceptorFactory.InstanceHolder.INSTANCE)
        val clientOptions = Providers.scoped(ClientOptionFactory.InstanceHolder.INSTANCE)
        // Built last, because it reads cacheProvider and all three interceptor fields. Moving it
        // earlier would throw on the first unassigned one.
        okHttpClientProvider = Providers.scoped(
            QuintetFactory(cacheProvider, requestInterceptorProvider, responseInterceptorProvider, networkInterceptorProvider, clientOptions, 1)
        )
    }

    /**
     * Builds a new NotificationUseCaseImpl on each call from four provider get() calls. It uses
     * SchedulerProvider.io and MainThreadSchedulers.mainThread(), not the InstanceHolder
     * schedulers the initializers pass around.
     */
    fun notificationUseCase(): NotificationUseCaseImpl {
        val io: IoScheduler2 = SchedulerProvider.io
        // The io scheduler is passed to Logger.log before use, the same as in productUseCase.
        Logger.log(io)
        val mainThread: ThreadScheduler = MainThreadSchedulers.mainThread()
        val errorHandler = errorHandlerProvider.get()
        val messageRepository = messageRepositoryProvider.get()
        val settingsStore = settingsStoreProvider.get()
        val regionSettings = regionSettingsProvider.get()
        return NotificationUseCaseImpl(io, mainThread, errorHandler, messageRepository, settingsStore, regionSettings)
    }

    /**
     * Builds a new ProductUseCase on each call. It fetches the same nine providers that
     * DozenFactory receives in initializeLinkageBindings, in the same order, so a change to either
     * argument list usually has to be made in both.
     */
    fun productUseCase(): ProductUseCase {
        val io: IoScheduler2 = SchedulerProvider.io
        Logger.log(io)
        val mainThread: ThreadScheduler = MainThreadSchedulers.mainThread()
        val errorHandler = errorHandlerProvider.get()
        val productRepository = productRepositoryProvider.get()
        val regionSettings = regionSettingsProvider.get()
        val productCache = productCacheProvider.get()
        val pagedSearch = pagedSearchProvider.get()
        val stockRepository = stockRepositoryProvider.get()
        val userPreferences = userPreferencesProvider.get()
        val settingsStore = settingsStoreProvider.get()
        val linkagePreferences = linkagePreferencesProvider.get()
        return ProductUseCase(
            io,
            mainThread,
            errorHandler,
            63,
            productRepository,
            regionSettings,
            productCache,
            pagedSearch,
            stockRepository,
            userPreferences,
            settingsStore,
            linkagePreferences
        )
    }
}
