/*
 * Builds the app's dependency graph by hand from fields that other code fills before use.
 * buildClassInjectorMap registers 98 class keys, each with either one provider field or a
 * creator's shared InstanceHolder.INSTANCE, and wraps the resulting map in a ViewModelFactory.
 * activityInjector pairs 26 activity and service classes with injector-factory fields and hands
 * that map to dagger-android's DispatchingAndroidInjector. createSearchDataManager gathers
 * fourteen constructor arguments, most of them from the Provider fields, and returns one
 * SearchDataManager. createContextHolder and createStyleUrlBuilder are smaller factories. Each
 * method needs every lateinit field it reads to be assigned before it runs, because reading an
 * unset lateinit property throws.
 */
package di

import app.account.usecase.AccountStateViewModel
import account.AccountStateViewModelCreator
import app.account.usecase.AccountViewModel
import account.settings.AccountSettingsViewModel
import android.app.Application
import api.ApiEndpoint
import backinstock.BackInStockListViewModel
import app.payment.bank.BankAccountListViewModel
import app.payment.bank.BankAccountViewModel
import bankaccount.BasketItemsViewModelProvider
import bankaccount.StyleHintFilterStoreProvider
import app.barcode.BarcodeHistoryViewModel
import app.barcode.BarcodeScanViewModel
import barcode.ProductRecommendationViewModelProvider
import barcode.reader.BarcodeReaderBusinessModel
import basket.purchase.BasketItemsViewModel
import basket.purchase.PurchaseViewModel
import app.cache.MappingRepository
import payment2.CardListViewModel
import card.CardListViewModelProvider
import payment2.CardSettingViewModel
import payment2.CardTabViewModel
import card.CardTabViewModelCreator
import payment2.PaymentViewModel
import app.payment.card.CardRegisterViewModel
import cardregistration.FilterViewModel2Provider
import app.cart.CartViewModel
import cart.CartViewModelCreator
import app.catalogue.item.HomeBusinessModelMap
import category.CategoryViewModel
import category.GenderViewModel
import category2.CategoryBusinessModel
import app.checkout2.CheckoutViewModel
import app.cms.CmsRepository
import app.model.MemberBannerBusinessModel
import app.model.PdpCmsBusinessModel
import app.model.TickerBusinessModel
import com.quamenix.data.product.entity.local.VelmeNiaViewModelProvider
import com.quamenix.selnolin.screens.cardlist.CardListActivity
import com.quamenix.selnolin.screens.registration.bankaccount.BankRegistrationActivity
import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity
import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity
import com.quamenix.selnolin.service.NotificationRegistrationService
import com.dorritor.ja.catalogue.notification.FcmService
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity
import com.dorritor.ja.catalogue.view.mobile.cart.CartActivity
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.login.AccountRegistrationActivity
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreActivity
import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity
import common.FeatureFlagsViewModelProvider
import common.StoreViewModelProvider
import app.config.ContextHolder2
import app.config.NetworkMonitor
import app.config.SiteConfig
import app.config.StyleUrlBuilder
import app.sync.ContentViewModel
import app.coupon2.CouponViewModel
import app.coupon2.CouponViewModel2
import coupon.CouponViewModel2Provider
import coupon.CouponViewModelCreator
import couponlist.CouponListRepository
import couponmodel.CouponBusinessModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import product.detail.ProductDetailViewModel
import app.devices.DevicesViewModel
import app.provider.DocomoViewModel
import docomo.StartupViewModelProvider
import app.favorites3.FavoriteViewModel
import app.favorites2.FavoriteActionMenuViewModel
import app.productlist3.FavoriteAllBusinessModel
import app.productlist3.ProductEntry
import app.favorite.FavoriteRepository
import feed.HomeFeedViewModel
import search.suggest.FeatureFlagsViewModel
import search.suggest.FilterViewModel
import search.suggest.FilterViewModel2
import filter.FilterViewModelCreator
import search.suggest.SuggestViewModel
import home.AnalyticsViewModel
import app.home.AppUpdateViewModel
import home.HomeViewModel
import app.home.HomeViewModel2
import home.HomeViewModel2Provider
import app.home.StoreModeViewModel
import app.model.selection.ProductStockViewModel
import app.model.selection.ResultViewModel
import inventory.ResultViewModelCreator
import app.model.selection.StoreFilterViewModel
import app.model.selection.StoreFilterViewModel2
import inventory.StoreFilterViewModel2Creator
import app.model.selection.StoreFilterViewModel3
import inventory.StoreFilterViewModelCreator
import app.model.selection.StoreInventoryViewModel
import app.model.selection.StoreSearchViewModel
import inventory.StoreSearchViewModelCreator
import app.itemlist.ItemListStateHolder
import keyword.KeywordSearchViewModel
import solvoria.QuaroVexViewModel
import login.LoginViewModel
import loginprompt.LoginPromptViewModel
import loginprompt.LoginPromptViewModelCreator
import app.product.ProductMaterialBusinessModel
import app.checkout.MembershipViewModel
import membership.MembershipViewModelProvider
import menu.MenuAnalyticsViewModel
import menu.MenuIqChatViewModel
import app.menu.NotificationSettingsViewModel
import app.menu.SettingsViewModel
import menu.SettingsViewModelCreator
import app.message2.MessageDetailViewModel
import app.message2.MessageHomeViewModel
import app.storeselection.OfflineErrorViewModel
import offline.OfflineErrorViewModelCreator
import onboarding.OnboardingViewModel
import onboarding.OnboardingViewModel2
import payment.IqChatViewModelProvider
import app.payment.dialog.PaymentCardViewModel
import payonboarding.AnalyticsViewModelProvider
import payonboarding.BackInStockListViewModelProvider
import payonboarding.PayOnboardingViewModel
import app.di3.SmsAuthViewModel
import app.preferences.AppPreferencesRx
import product.BackInStockViewModel
import product.BackInStockViewModelProvider
import app.favorites.ProductViewModel
import product.ProductViewModelCreator
import app.product4.ProductDataSource
import app.product5.EventViewModel
import productdetail.EventViewModelCreator
import app.product5.MessageViewModel
import productdetail.MessageViewModelCreator
import productdetail.ProductBackInStockViewModel
import productdetail.ProductDetailSelectionViewModel
import productdetail.ProductDetailSelectionViewModelCreator
import app.product5.ProductDetailViewModel2
import productdetail.ProductDetailViewModel2Provider
import app.product5.ProductDetailViewModel3
import productdetail.RecommendationViewModel
import productdetail.RecommendationViewModelCreator
import app.productlist.ProductListBusinessModel
import app.product6.CollectionProductBusinessModel
import app.product6.NextProductBusinessModel
import app.product6.PdpBannerBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductPickupBusinessModel
import providers.AccountSettingsViewModelProvider
import providers.BarcodeHistoryViewModelProvider
import providers.CheckoutViewModelProvider
import providers.GenderViewModelProvider
import providers.HomeViewModelProvider
import providers.LoginViewModelProvider
import providers.MessageHomeViewModelProvider
import providers.ProductDetailViewModelProvider
import providers.SearchViewModelProvider
import providers.StoreDetailViewModelProvider
import providers.StoreFilterViewModel3Provider
import providers.StoreSelectionViewModelProvider
import providers.StylesViewModelProvider
import query.FilterState
import query.OrderSummaries
import query.ProductQueryResult
import query.SearchHistoryList
import recommendation.RecommendedItemsViewModel
import app.region.setting.VelmeNiaViewModel
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import request.RequestParameter
import app.search3.ProductCatalogL3ListViewModel
import app.search3.ProductCategoryTabViewModel
import search.ProductCategoryTabViewModelCreator
import app.search3.ProductListViewModel
import search.ProductListViewModelProvider
import app.search3.ProductPickUpTabViewModel
import app.search3.ProductRankingPresenter
import search.ProductRankingPresenterProvider
import app.search3.ProductRankingViewModel
import app.search3.ProductRecommendationViewModel
import app.search3.ProductTabViewModel
import search.SearchDataManager
import app.search3.SearchHomeViewModel
import search.SearchHomeViewModelProvider
import search.SearchViewModel
import app.search.history.SearchHistoryRepository
import app.search.model.SearchRecommendedStoresBusinessModel
import app.search.model.SearchStoreBusinessModel
import searchresult.SearchResultViewModel
import selection.ProductSelectionViewModel
import signin.SignInViewModel
import session.startup.StartupViewModel
import startup.WebViewModelProvider
import app.stock.StoreListBusinessModel
import store.StoreViewModel
import storedetail.StoreDetailViewModel
import app.storelist.model.StoreListProductBusinessModel
import app.storemode.StoreModeBusinessModel
import app.data.search.StoreSearchApi
import app.storeselection2.StoreSelectionViewModel
import app.product.viewmodel.IqChatEventViewModel
import styling.IqChatEventViewModelCreator
import styling.IqChatViewModel
import app.product.viewmodel.RenleRiaFilterStore
import app.product.viewmodel.RenleRiaViewModel
import app.product.viewmodel.StylesViewModel
import suggest.RecommendedItemsViewModelProvider
import viewhistory.ViewHistoryRepository
import viewhistorymodel.ViewHistoryItem
import app.webview2.AppSettingViewModel
import app.webview2.WebViewModel
import webpay.ProductBackInStockViewModelProvider
import app.dialog2.WebPayViewModel

/**
 * Takes only the Application as a constructor argument and keeps it as a public val so
 * createContextHolder can wrap it. Every other field is lateinit and gets no value here, so the
 * component can serve lookups only after those fields have been assigned.
 */
class AppComponent(val application: Application) {
    /**
     * Each field from here through cartMerger is registered under exactly one class key in
     * buildClassInjectorMap, and no field is registered twice. The declared provider type does not
     * say which key a field fills. For example, appStorage is a BasketItemsViewModelProvider but
     * is registered under ProductPickUpTabViewModel, so look up the key in buildClassInjectorMap
     * before reusing or renaming a field.
     */
    lateinit var appStorage: BasketItemsViewModelProvider
    lateinit var couponRouter: AnalyticsViewModelProvider
    lateinit var cartRepositoryProvider: HomeViewModelProvider
    lateinit var cartSyncer: StartupViewModelProvider
    lateinit var itemListStateHolderProvider: StyleHintFilterStoreProvider
    /**
     * bankAccountProvider, appStorage, imageLoaderProvider and clockProvider2 share the
     * BasketItemsViewModelProvider type. They serve AccountViewModel, ProductPickUpTabViewModel,
     * BankAccountListViewModel and BasketItemsViewModel, and only clockProvider2 matches its
     * type's name.
     */
    lateinit var bankAccountProvider: BasketItemsViewModelProvider
    lateinit var couponServiceProvider: ProductDetailViewModelProvider
    lateinit var checkoutRepository: StoreFilterViewModel3Provider
    lateinit var loadingObserver: AnalyticsViewModelProvider
    lateinit var barcodeHelper: HomeViewModel2Provider
    lateinit var linkageHelper: StylesViewModelProvider
    /**
     * Seven fields have the AnalyticsViewModelProvider type, and only analyticsGateway is
     * registered under AnalyticsViewModel. couponRouter, loadingObserver, errorObserver,
     * payOnboardingViewModelProvider, productDetailViewModel3Provider and historyStore fill
     * ProductRankingViewModel, StoreModeViewModel, KeywordSearchViewModel, PayOnboardingViewModel,
     * ProductDetailViewModel3 and AppSettingViewModel.
     */
    lateinit var analyticsGateway: AnalyticsViewModelProvider
    lateinit var analyticsProvider: ProductDetailViewModel2Provider
    lateinit var errorObserver: AnalyticsViewModelProvider
    lateinit var configProvider2: FeatureFlagsViewModelProvider
    lateinit var iqChatViewModelProvider: IqChatViewModelProvider
    lateinit var deviceIdProvider: WebViewModelProvider
    lateinit var reviewServiceProvider: StylesViewModelProvider
    /**
     * Five fields have the StyleHintFilterStoreProvider type: this one,
     * itemListStateHolderProvider, bankAccountViewModelProvider, messageDetailViewModelProvider
     * and bagSyncer. They fill RenleRiaFilterStore, ItemListStateHolder, BankAccountViewModel,
     * MessageDetailViewModel and AppUpdateViewModel.
     */
    lateinit var renleRiaFilterStoreProvider: StyleHintFilterStoreProvider
    lateinit var filterViewModel2Provider: FilterViewModel2Provider
    lateinit var clockHelper: BarcodeHistoryViewModelProvider
    lateinit var loginProvider2: ProductListViewModelProvider
    lateinit var addressBook: GenderViewModelProvider
    lateinit var bagAdapter: ProductDetailViewModelProvider
    lateinit var bankAccountViewModelProvider: StyleHintFilterStoreProvider
    lateinit var authProvider2: ProductListViewModelProvider
    lateinit var storeFilterViewModel3Provider: StoreFilterViewModel3Provider
    lateinit var imageLoaderProvider: BasketItemsViewModelProvider
    lateinit var deliveryOptions: SearchViewModelProvider
    lateinit var cartCouponSource: StoreViewModelProvider
    lateinit var catalogLoader: StoreViewModelProvider
    lateinit var addressProvider2: ProductRecommendationViewModelProvider
    /**
     * filterViewModel2Provider, searchResultViewModelProvider, cardRegisterViewModelProvider,
     * categoryViewModelProvider and cartSyncProvider are all FilterViewModel2Provider. Only the
     * first is registered under FilterViewModel2. The others go to SearchResultViewModel,
     * CardRegisterViewModel, CategoryViewModel and OnboardingViewModel.
     */
    lateinit var searchResultViewModelProvider: FilterViewModel2Provider
    lateinit var cacheProvider: CardListViewModelProvider
    lateinit var cardRegisterViewModelProvider: FilterViewModel2Provider
    lateinit var attributeProvider: BackInStockViewModelProvider
    /**
     * productCache, velmeNiaViewModelProvider and favoriteProvider share the
     * VelmeNiaViewModelProvider type but fill CardSettingViewModel, VelmeNiaViewModel and
     * QuaroVexViewModel.
     */
    lateinit var productCache: VelmeNiaViewModelProvider
    lateinit var colorHelper: MembershipViewModelProvider
    lateinit var colorMapper: IqChatViewModelProvider
    lateinit var velmeNiaViewModelProvider: VelmeNiaViewModelProvider
    /**
     * Four ProductBackInStockViewModelProvider fields serve four keys: webPayViewModelProvider
     * serves WebPayViewModel, productBackInStockViewModelProvider serves
     * ProductBackInStockViewModel, productSelectionViewModelProvider serves
     * ProductSelectionViewModel, and cookieStore serves ProductStockViewModel.
     */
    lateinit var webPayViewModelProvider: ProductBackInStockViewModelProvider
    lateinit var backInStockListViewModelProvider: BackInStockListViewModelProvider
    lateinit var docomoViewModelProvider: StartupViewModelProvider
    lateinit var productBackInStockViewModelProvider: ProductBackInStockViewModelProvider
    lateinit var payOnboardingViewModelProvider: AnalyticsViewModelProvider
    lateinit var checkoutProvider: CouponViewModel2Provider
    lateinit var smsAuthViewModelProvider: BackInStockListViewModelProvider
    lateinit var productSelectionViewModelProvider: ProductBackInStockViewModelProvider
    lateinit var productDetailViewModel3Provider: AnalyticsViewModelProvider
    /**
     * barcodeHandler and colorVariantProvider are both MessageHomeViewModelProvider, and they fill
     * MessageHomeViewModel and ContentViewModel.
     */
    lateinit var barcodeHandler: MessageHomeViewModelProvider
    lateinit var cookieStore: ProductBackInStockViewModelProvider
    lateinit var messageDetailViewModelProvider: StyleHintFilterStoreProvider
    lateinit var bagSyncer: StyleHintFilterStoreProvider
    lateinit var customerProvider: ProductRecommendationViewModelProvider
    lateinit var colorVariantProvider: MessageHomeViewModelProvider
    lateinit var couponRepository: ProductRankingPresenterProvider
    lateinit var couponHelper: CheckoutViewModelProvider
    lateinit var clockProvider2: BasketItemsViewModelProvider
    lateinit var giftRepository: SearchHomeViewModelProvider
    lateinit var apiProvider3: BarcodeHistoryViewModelProvider
    lateinit var historyStore: AnalyticsViewModelProvider
    lateinit var addressRepository: StoreSelectionViewModelProvider
    lateinit var bannerHelper: LoginViewModelProvider
    lateinit var buildInfoProvider: StoreDetailViewModelProvider
    lateinit var categoryViewModelProvider: FilterViewModel2Provider
    lateinit var filterHelper: BarcodeHistoryViewModelProvider
    lateinit var appLinkProvider: RecommendedItemsViewModelProvider
    lateinit var cryptoProvider2: WebViewModelProvider
    lateinit var jsonProvider: IqChatViewModelProvider
    lateinit var favoriteProvider: VelmeNiaViewModelProvider
    lateinit var cartSyncProvider: FilterViewModel2Provider
    lateinit var bundleResolver: AccountSettingsViewModelProvider
    lateinit var menuAnalyticsViewModelProvider: FeatureFlagsViewModelProvider
    lateinit var colorProvider2: IqChatViewModelProvider
    lateinit var favoriteCache: FeatureFlagsViewModelProvider
    lateinit var purchaseViewModelProvider: BarcodeHistoryViewModelProvider
    lateinit var devicesViewModelProvider: BackInStockListViewModelProvider
    lateinit var cartMerger: FeatureFlagsViewModelProvider
    val self: AppComponent = this
    /**
     * Each field from here through bannerModule is registered under exactly one class in
     * activityInjector, 26 in all. Some names do not follow their keys: accountModule serves
     * WithdrawnActivity, eventModule serves ReviewListActivity, bratavioModule serves
     * CardListActivity and bannerModule serves NotificationRegistrationService.
     */
    lateinit var homeActivityInjector: HomeActivityInjectorProvider
    lateinit var storeActivityInjector: StoreActivityInjectorProvider
    lateinit var cartActivityInjector: CartActivityInjectorProvider
    lateinit var newWebLoginActivityInjector: NewWebLoginActivityInjectorProvider
    lateinit var accountRegistrationActivityInjector: AccountRegistrationActivityInjectorProvider
    lateinit var nativeLoginActivityInjector: NativeLoginActivityInjectorProvider
    lateinit var deepLinkActivityInjector: DeepLinkActivityInjectorProvider
    lateinit var onboardingActivityInjector: OnboardingActivityInjectorProvider
    lateinit var forceUpdateActivityInjector: ForceUpdateActivityInjectorProvider
    lateinit var accountModule: WithdrawnActivityInjectorProvider
    lateinit var maintenanceModeActivityInjector: MaintenanceModeActivityInjectorProvider
    lateinit var startupConsentActivityInjector: StartupConsentActivityInjectorProvider
    lateinit var webViewActivityInjector: WebViewActivityInjectorProvider
    lateinit var stylingDetailActivityInjector: StylingDetailActivityInjectorProvider
    lateinit var personalizedStoreActivityInjector: PersonalizedStoreActivityInjectorProvider
    lateinit var productSearchActivityInjector: ProductSearchActivityInjectorProvider
    lateinit var startupActivityInjector: StartupActivityInjectorProvider
    lateinit var newOnboardingActivityInjector: NewOnboardingActivityInjectorProvider
    lateinit var eventModule: ReviewListActivityInjectorProvider
    /**
     * fcmServiceInjector and bannerModule serve service classes. They still go into the same
     * class-keyed map as the activity injectors, because activityInjector builds a single map for
     * both kinds.
     */
    lateinit var fcmServiceInjector: FcmServiceInjectorProvider
    lateinit var bankRegistrationInjector: BankRegistrationActivityInjectorProvider
    lateinit var bratavioModule: CardListActivityInjectorProvider
    lateinit var cardRegistrationInjector: CardRegistrationActivityInjectorProvider
    /**
     * Registered in activityInjector under the selnolin OnboardingActivity, not the catalogue one.
     */
    lateinit var checkoutModule: PayOnboardingActivityInjectorProvider
    lateinit var dPayRegistrationInjector: DPayRegistrationActivityInjectorProvider
    lateinit var bannerModule: NotificationRegistrationServiceInjectorProvider
    /**
     * The Provider fields down to couponListRepositoryProvider are read only through get() inside
     * the companion's factory methods, and they are read again on every call. Whether two calls
     * receive the same instance therefore depends on how each provider behaves, not on this class.
     */
    lateinit var siteConfigProvider: Provider<SiteConfig>
    lateinit var networkMonitorProvider: Provider<NetworkMonitor>
    lateinit var apiEndpointProvider: Provider<ApiEndpoint>
    lateinit var requestParameterProvider: Provider<RequestParameter>
    lateinit var remoteConfigSourceProvider: Provider<RemoteConfigSource<RemoteConfigBusinessModel>>
    lateinit var mappingRepositoryProvider: Provider<MappingRepository>
    lateinit var appPreferencesProvider: Provider<AppPreferencesRx>
    /**
     * The type arguments here and on the next few Provider fields must fit the SearchDataManager
     * constructor. createSearchDataManager passes each get() result straight through without
     * conversion.
     */
    lateinit var storeSearchApiProvider: Provider<StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel, StoreListBusinessModel>>
    lateinit var productDataSourceProvider: Provider<ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, FilterState, OrderSummaries, ProductQueryResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>>
    lateinit var searchHistoryRepositoryProvider: Provider<SearchHistoryRepository<SearchHistoryList>>
    lateinit var cmsRepositoryProvider: Provider<CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel>>
    lateinit var favoriteRepositoryProvider: Provider<FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>>
    lateinit var viewHistoryRepositoryProvider: Provider<ViewHistoryRepository<ViewHistoryItem>>
    lateinit var couponListRepositoryProvider: Provider<CouponListRepository<CouponBusinessModel>>
    /**
     * accountProvider2 is declared apart from the other view-model providers but is used the same
     * way. It is the only provider registered under HomeViewModel, the class from package home.
     */
    lateinit var accountProvider2: HomeViewModelProvider
    /**
     * cmsSourceProvider and cmsConfigProvider are never read with get() here.
     * createSearchDataManager wraps each one in DoubleCheck.lazy, so their get() runs only when
     * the CMS data source first asks and then at most once per wrapper. cmsConfigProvider has the
     * same StartupViewModelProvider type as the view-model providers cartSyncer and
     * docomoViewModelProvider.
     */
    lateinit var cmsSourceProvider: BackInStockListViewModelProvider
    lateinit var cmsConfigProvider: StartupViewModelProvider

    companion object {
        /**
         * Returns a new ContextHolder2 on every call. It reads only the constructor-set
         * application and no lateinit field, so it can run before any provider field is assigned.
         */
        @JvmStatic
        fun createContextHolder(component: AppComponent): ContextHolder2 {
            val application = component.application
            return ContextHolder2(application)
        }

        /**
         * Needs twelve Provider fields plus cmsSourceProvider and cmsConfigProvider to be
         * assigned; leaving any of the twelve unset makes the call throw. Each call builds a
         * separate SearchDataManager and calls get() again on every provider.
         */
        @JvmStatic
        fun createSearchDataManager(component: AppComponent): SearchDataManager {
            // The value read from sr.a_2.c is passed to rg.b_2.m before any provider is touched,
            // and the return of that call is discarded. The same value later becomes the
            // thirteenth SearchDataManager argument, and the result of vq.b_2.a becomes the
            // fourteenth and last.
            val ioScheduler = sr.a_2.c
            rg.b_2.m(ioScheduler)
            val mainThreadScheduler = vq.b_2.a()
            // These reads happen in this order, which differs from the constructor order below.
            // Moving a read line does not change which argument a value lands in, because only the
            // positional constructor call decides that.
            val networkMonitor = component.networkMonitorProvider.get()
            val storeSearchApi = component.storeSearchApiProvider.get()
            val searchHistoryRepository = component.searchHistoryRepositoryProvider.get()
            val favoriteRepository = component.favoriteRepositoryProvider.get()
            val productDataSource = component.productDataSourceProvider.get()
            val viewHistoryRepository = component.viewHistoryRepositoryProvider.get()
            val remoteConfigSource = component.remoteConfigSourceProvider.get()
            val siteConfig = component.siteConfigProvider.get()
            // DoubleCheck.lazy returns a dagger Lazy that calls the wrapped provider's get() on
            // first access and caches the result. Creating this Lazy here therefore does not build
            // the CMS source.
            val cmsSource = DoubleCheck.lazy(component.cmsSourceProvider)
            // StoreViewModelProvider is used here for its static createCmsDataSource, not as a
            // view-model provider. The source is built from the eagerly fetched siteConfig and two
            // Lazy wrappers, so only siteConfig is resolved at this point.
            val cmsDataSource = StoreViewModelProvider.createCmsDataSource(
                siteConfig, cmsSource, DoubleCheck.lazy(component.cmsConfigProvider))
            val appPreferences = component.appPreferencesProvider.get()
            val cmsRepository = component.cmsRepositoryProvider.get()
            val couponListRepository = component.couponListRepositoryProvider.get()
            val mappingRepository = component.mappingRepositoryProvider.get()
            // The constructor is purely positional. cmsRepository and cmsDataSource come first,
            // then the favorite, search-history, view-history, coupon-list and mapping
            // repositories, then productDataSource, remoteConfigSource, storeSearchApi,
            // appPreferences and networkMonitor, and finally the two scheduler values.
            return SearchDataManager(
                cmsRepository,
                cmsDataSource,
                favoriteRepository,
                searchHistoryRepository,
                viewHistoryRepository,
                couponListRepository,
                mappingRepository,
                productDataSource,
                remoteConfigSource,
                storeSearchApi,
                appPreferences,
                networkMonitor,
                ioScheduler,
                mainThreadScheduler
            )
        }

        /**
         * Reads the endpoint and the request parameter afresh and builds a new StyleUrlBuilder on
         * each call. It needs only apiEndpointProvider and requestParameterProvider to be
         * assigned.
         */
        @JvmStatic
        fun createStyleUrlBuilder(component: AppComponent): StyleUrlBuilder {
            val endpoint = component.apiEndpointProvider.get()
            val parameter = component.requestParameterProvider.get()
            return StyleUrlBuilder(endpoint, parameter)
        }

        // Providers of every view model, keyed by the view model class.
        @JvmStatic
        fun buildClassInjectorMap(component: AppComponent): ViewModelFactory {
            // The 98 passed to xd.u.a equals the number of b calls that follow: 79 pass a
            // component field and 19 pass a creator's InstanceHolder.INSTANCE. Every class key in
            // this list is distinct.
            val builder = xd.u.a(98)
            // HomeViewModel is the class imported from package home, while HomeViewModel2 comes
            // from app.home. Keys are Class objects, so a class with the same simple name in
            // another package is a different key and would not be served by this entry.
            builder.b(HomeViewModel::class.java, component.accountProvider2)
            // Creator entries such as this one read no component field. They do not depend on any
            // lateinit being set, unlike the field entries, which throw if their field is
            // unassigned when this method runs.
            builder.b(ProductViewModel::class.java, ProductViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(HomeViewModel2::class.java, component.barcodeHelper)
            builder.b(AnalyticsViewModel::class.java, component.analyticsGateway)
            builder.b(FeatureFlagsViewModel::class.java, component.configProvider2)
            builder.b(FilterViewModel2::class.java, component.filterViewModel2Provider)
            builder.b(FilterViewModel::class.java, FilterViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(GenderViewModel::class.java, component.addressBook)
            builder.b(ProductListViewModel::class.java, component.authProvider2)
            builder.b(SearchViewModel::class.java, component.deliveryOptions)
            builder.b(ProductRecommendationViewModel::class.java, component.addressProvider2)
            builder.b(BarcodeScanViewModel::class.java, component.customerProvider)
            builder.b(CheckoutViewModel::class.java, component.couponHelper)
            builder.b(BarcodeHistoryViewModel::class.java, component.apiProvider3)
            // Three product-detail classes are separate keys with separate providers.
            // ProductDetailViewModel from product.detail uses bagAdapter, and
            // ProductDetailViewModel2 and ProductDetailViewModel3 from app.product5 use
            // analyticsProvider and productDetailViewModel3Provider.
            builder.b(ProductDetailViewModel2::class.java, component.analyticsProvider)
            builder.b(CartViewModel::class.java, CartViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(IqChatViewModel::class.java, component.iqChatViewModelProvider)
            builder.b(StylesViewModel::class.java, component.reviewServiceProvider)
            // Keys are classes, not only view models. RenleRiaFilterStore, ItemListStateHolder
            // and ProductRankingPresenter go through the same map.
            builder.b(RenleRiaFilterStore::class.java, component.renleRiaFilterStoreProvider)
            // RenleRiaViewModel is served by clockHelper, one of four
            // BarcodeHistoryViewModelProvider fields. The others, apiProvider3, filterHelper and
            // purchaseViewModelProvider, go to BarcodeHistoryViewModel, SignInViewModel and
            // PurchaseViewModel.
            builder.b(RenleRiaViewModel::class.java, component.clockHelper)
            builder.b(IqChatEventViewModel::class.java, IqChatEventViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(StoreInventoryViewModel::class.java, component.loginProvider2)
            builder.b(ResultViewModel::class.java, ResultViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(ProductDetailViewModel::class.java, component.bagAdapter)
            // Of the three store-filter keys, only StoreFilterViewModel3 reads a component field.
            // StoreFilterViewModel2 and StoreFilterViewModel use creator singletons, so those two
            // keep working even when storeFilterViewModel3Provider is unset, until this line is
            // reached.
            builder.b(StoreFilterViewModel3::class.java, component.storeFilterViewModel3Provider)
            builder.b(StoreSearchViewModel::class.java, StoreSearchViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(StoreFilterViewModel2::class.java, StoreFilterViewModel2Creator.InstanceHolder.INSTANCE)
            builder.b(StoreFilterViewModel::class.java, StoreFilterViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(StoreViewModel::class.java, component.cartCouponSource)
            builder.b(SearchResultViewModel::class.java, component.searchResultViewModelProvider)
            builder.b(BackInStockViewModel::class.java, component.attributeProvider)
            builder.b(MembershipViewModel::class.java, component.colorHelper)
            builder.b(VelmeNiaViewModel::class.java, component.velmeNiaViewModelProvider)
            builder.b(BackInStockListViewModel::class.java, component.backInStockListViewModelProvider)
            builder.b(ProductBackInStockViewModel::class.java, component.productBackInStockViewModelProvider)
            // CouponViewModel2 is backed by the checkoutProvider field, whereas CouponViewModel
            // right after it uses a creator singleton. Both classes come from app.coupon2.
            builder.b(CouponViewModel2::class.java, component.checkoutProvider)
            builder.b(CouponViewModel::class.java, CouponViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(ProductSelectionViewModel::class.java, component.productSelectionViewModelProvider)
            builder.b(MessageHomeViewModel::class.java, component.barcodeHandler)
            builder.b(MessageDetailViewModel::class.java, component.messageDetailViewModelProvider)
            builder.b(ContentViewModel::class.java, component.colorVariantProvider)
            builder.b(BasketItemsViewModel::class.java, component.clockProvider2)
            builder.b(LoginViewModel::class.java, component.bannerHelper)
            builder.b(SignInViewModel::class.java, component.filterHelper)
            builder.b(WebViewModel::class.java, component.cryptoProvider2)
            // OnboardingViewModel2 uses jsonProvider, an IqChatViewModelProvider, and
            // OnboardingViewModel uses cartSyncProvider, a FilterViewModel2Provider. The other
            // IqChatViewModelProvider fields, iqChatViewModelProvider, colorMapper and
            // colorProvider2, serve IqChatViewModel, PaymentCardViewModel and
            // NotificationSettingsViewModel.
            builder.b(OnboardingViewModel2::class.java, component.jsonProvider)
            builder.b(OnboardingViewModel::class.java, component.cartSyncProvider)
            builder.b(AccountSettingsViewModel::class.java, component.bundleResolver)
            builder.b(SettingsViewModel::class.java, SettingsViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(MenuAnalyticsViewModel::class.java, component.menuAnalyticsViewModelProvider)
            builder.b(NotificationSettingsViewModel::class.java, component.colorProvider2)
            builder.b(MenuIqChatViewModel::class.java, component.favoriteCache)
            builder.b(PurchaseViewModel::class.java, component.purchaseViewModelProvider)
            builder.b(DevicesViewModel::class.java, component.devicesViewModelProvider)
            // HomeFeedViewModel comes from cartMerger, one of four FeatureFlagsViewModelProvider
            // fields. configProvider2, menuAnalyticsViewModelProvider and favoriteCache serve
            // FeatureFlagsViewModel, MenuAnalyticsViewModel and MenuIqChatViewModel.
            builder.b(HomeFeedViewModel::class.java, component.cartMerger)
            builder.b(ProductPickUpTabViewModel::class.java, component.appStorage)
            builder.b(ProductCategoryTabViewModel::class.java, ProductCategoryTabViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(ProductRankingViewModel::class.java, component.couponRouter)
            builder.b(ProductTabViewModel::class.java, component.cartRepositoryProvider)
            builder.b(StartupViewModel::class.java, component.cartSyncer)
            builder.b(ItemListStateHolder::class.java, component.itemListStateHolderProvider)
            builder.b(AccountViewModel::class.java, component.bankAccountProvider)
            builder.b(AccountStateViewModel::class.java, AccountStateViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(FavoriteActionMenuViewModel::class.java, component.couponServiceProvider)
            builder.b(FavoriteViewModel::class.java, component.checkoutRepository)
            builder.b(StoreModeViewModel::class.java, component.loadingObserver)
            builder.b(ProductCatalogL3ListViewModel::class.java, component.linkageHelper)
            builder.b(KeywordSearchViewModel::class.java, component.errorObserver)
            builder.b(SuggestViewModel::class.java, component.deviceIdProvider)
            builder.b(MessageViewModel::class.java, MessageViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(OfflineErrorViewModel::class.java, OfflineErrorViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(BankAccountViewModel::class.java, component.bankAccountViewModelProvider)
            builder.b(BankAccountListViewModel::class.java, component.imageLoaderProvider)
            // PaymentViewModel is served by catalogLoader, and StoreViewModel by cartCouponSource.
            // Both fields are StoreViewModelProvider.
            builder.b(PaymentViewModel::class.java, component.catalogLoader)
            builder.b(CardListViewModel::class.java, component.cacheProvider)
            builder.b(CardRegisterViewModel::class.java, component.cardRegisterViewModelProvider)
            builder.b(CardSettingViewModel::class.java, component.productCache)
            builder.b(CardTabViewModel::class.java, CardTabViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(PaymentCardViewModel::class.java, component.colorMapper)
            builder.b(WebPayViewModel::class.java, component.webPayViewModelProvider)
            // DocomoViewModel and StartupViewModel are served by docomoViewModelProvider and
            // cartSyncer. Both fields are StartupViewModelProvider, the same type as
            // cmsConfigProvider.
            builder.b(DocomoViewModel::class.java, component.docomoViewModelProvider)
            builder.b(PayOnboardingViewModel::class.java, component.payOnboardingViewModelProvider)
            builder.b(SmsAuthViewModel::class.java, component.smsAuthViewModelProvider)
            builder.b(ProductDetailViewModel3::class.java, component.productDetailViewModel3Provider)
            builder.b(ProductStockViewModel::class.java, component.cookieStore)
            builder.b(RecommendationViewModel::class.java, RecommendationViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(ProductDetailSelectionViewModel::class.java, ProductDetailSelectionViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(LoginPromptViewModel::class.java, LoginPromptViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(AppUpdateViewModel::class.java, component.bagSyncer)
            builder.b(ProductRankingPresenter::class.java, component.couponRepository)
            builder.b(SearchHomeViewModel::class.java, component.giftRepository)
            builder.b(EventViewModel::class.java, EventViewModelCreator.InstanceHolder.INSTANCE)
            builder.b(AppSettingViewModel::class.java, component.historyStore)
            builder.b(StoreSelectionViewModel::class.java, component.addressRepository)
            builder.b(StoreDetailViewModel::class.java, component.buildInfoProvider)
            builder.b(CategoryViewModel::class.java, component.categoryViewModelProvider)
            builder.b(RecommendedItemsViewModel::class.java, component.appLinkProvider)
            builder.b(QuaroVexViewModel::class.java, component.favoriteProvider)
            // The map is taken from builder.a() after the last b call and handed to a new
            // ViewModelFactory. Each call of this method therefore returns a separate factory
            // built from the providers that the fields hold at that moment.
            val viewModelProviders = builder.a()
            return ViewModelFactory(viewModelProviders)
        }
    }

    // Injector factories for activities and services, keyed by class; no string keys.
    @Suppress("UNCHECKED_CAST")
    fun activityInjector(): DispatchingAndroidInjector<Any> {
        // The 26 passed to xd.u.a equals the number of b calls below, one for each injector field
        // declared in the class. Every key here reads a lateinit field, so all 26 must be assigned
        // before this method is called.
        val builder = xd.u.a(26)
        builder.b(HomeActivity::class.java, homeActivityInjector)
        builder.b(StoreActivity::class.java, storeActivityInjector)
        builder.b(CartActivity::class.java, cartActivityInjector)
        builder.b(NewWebLoginActivity::class.java, newWebLoginActivityInjector)
        builder.b(AccountRegistrationActivity::class.java, accountRegistrationActivityInjector)
        builder.b(NativeLoginActivity::class.java, nativeLoginActivityInjector)
        builder.b(DeepLinkActivity::class.java, deepLinkActivityInjector)
        // The imported OnboardingActivity is the catalogue screen. The selnolin screen of the same
        // simple name is keyed separately below by its full name.
        builder.b(OnboardingActivity::class.java, onboardingActivityInjector)
        builder.b(ForceUpdateActivity::class.java, forceUpdateActivityInjector)
        // WithdrawnActivity comes from the catalogue optout package and is served by
        // accountModule, despite that field's name.
        builder.b(WithdrawnActivity::class.java, accountModule)
        builder.b(MaintenanceModeActivity::class.java, maintenanceModeActivityInjector)
        builder.b(StartupConsentActivity::class.java, startupConsentActivityInjector)
        builder.b(WebViewActivity::class.java, webViewActivityInjector)
        builder.b(StylingDetailActivity::class.java, stylingDetailActivityInjector)
        builder.b(PersonalizedStoreActivity::class.java, personalizedStoreActivityInjector)
        builder.b(ProductSearchActivity::class.java, productSearchActivityInjector)
        builder.b(StartupActivity::class.java, startupActivityInjector)
        builder.b(NewOnboardingActivity::class.java, newOnboardingActivityInjector)
        builder.b(ReviewListActivity::class.java, eventModule)
        // FcmService is the only catalogue-side service in this map.
        // NotificationRegistrationService, from the selnolin package, is the only other service
        // and is keyed near the end.
        builder.b(FcmService::class.java, fcmServiceInjector)
        builder.b(BankRegistrationActivity::class.java, bankRegistrationInjector)
        builder.b(CardListActivity::class.java, bratavioModule)
        builder.b(CardRegistrationActivity::class.java, cardRegistrationInjector)
        builder.b(com.quamenix.selnolin.screens.onboarding.OnboardingActivity::class.java, checkoutModule)
        builder.b(DPayRegistrationActivity::class.java, dPayRegistrationInjector)
        builder.b(NotificationRegistrationService::class.java, bannerModule)
        // The builder's map is cast without a generic check. At runtime `as Map<...>` verifies
        // only that the value is a Map, so a wrong value type inside would fail later, at lookup
        // or injection.
        val classKeyFactories = builder.a()
        // xd.o0_2.i fills the string-keyed parameter through the same kind of unchecked cast. A
        // value that is not a Map at all would throw ClassCastException on the cast below.
        val stringKeyFactories = xd.o0_2.i
        // dagger-android looks up the factory by the exact class name of the instance being
        // injected. A subclass of a listed activity, or an unlisted activity or service, finds no
        // factory: maybeInject returns false and inject throws IllegalArgumentException. A new
        // DispatchingAndroidInjector is built on every call.
        return DispatchingAndroidInjector_Factory.newInstance(
            classKeyFactories as Map<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>,
            stringKeyFactories as Map<String, javax.inject.Provider<AndroidInjector.Factory<*>>>
        )
    }
}
