package di

import app.di.HomeInjectorFactory
import app.di.LoginInjectorFactory
import app.di.MembershipInjectorFactory
import app.di.ProductInjectorFactory
import app.di.ReviewInjectorFactory
import app.di.SearchInjectorFactory
import app.di.ViewModelFactory
import app.di.WebViewInjectorFactory
import app.environment.Environment
import payment.PaymentDataManager
import app.di.HomeActivityInjectorFactoryProvider
import app.di.StoreActivitySubcomponent
import app.di.CartActivityInjector
import app.di.WebLoginInjector
import app.di.ProviderFactory9
import app.di.OnboardingActivitySubcomponent
import app.di.ForceUpdateInjectorFactoryProvider
import app.di.WithdrawnActivityInjectorFactory
import app.di.MaintenanceModeActivityInjector
import app.di.ConsentBuilderFactory
import app.di.WebViewActivityComponent
import app.di.StylingDetailActivityInjectorFactoryProvider
import app.di.PersonalizedStoreSubcomponent
import app.di.ProductSearchSubcomponentFactoryProvider
import app.di.StartupActivitySubcomponentFactory
import app.di.OnboardingActivitySubcomponentFactory
import app.di.ReviewListActivityInjectorFactoryProvider
import app.di.ProvidedFactory8
import app.di.BankRegistrationActivityComponent
import app.di.CardListSubcomponentFactoryProvider
import app.di.CardRegistrationInjectorFactoryProvider
import app.di.WebOnboardingFactoryProvider
import app.di.NotificationServiceSubcomponentFactoryProvider
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import app.preferences.RegionStore
import app.device.data.RegionRepository
import app.environment.ErrorHolder
import app.preferences.AppPreferenceAccessor
import app.login2.SessionController
import app.remoteconfig2.RemoteConfigView
import app.notification.FcmWorkerFactory
import app.analytics.AnalyticsTracker
import android.app.Application
import android.content.SharedPreferences
import android.net.ConnectivityManager
import app.cms.CmsRepository
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.inventory.entity.Inventory
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductPickup
import com.quamenix.data.product.entity.ProductResult
import com.quamenix.data.product.entity.TaxonomyReaderLocal
import com.quamenix.data.search.entity.SearchStoreResult
import com.dorritor.ja.catalogue.notification.NotificationChannelFactory
import app.search.history.SearchHistoryRepository
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import app.inventory.store.InventoryRepository
import java.io.File
import app.navigation.NavigationRepository
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import app.orderstatus.OrderStatusRemote
import app.orderstatus.OrderStatusRepository
import app.review.ReviewRemoteV2
import app.search.history.SearchHistoryLocal
import app.sylenex.SyleNexRemote
import dagger.internal.InstanceFactory
import dagger.internal.DoubleCheck
import com.google.common.collect.ImmutableMap
import app.catalogue.item.HomeBusinessModelMap
import category2.CategoryBusinessModel
import app.model.MemberBannerBusinessModel
import app.model.PdpCmsBusinessModel
import app.model.TickerBusinessModel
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
import com.dorritor.ja.catalogue.view.mobile.product.ProductActivity
import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity
import app.config.ContextHolder2
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.config.StyleUrlBuilder
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import app.preferences.AppPreferencesRx
import app.productlist.ProductListBusinessModel
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import app.search.model.SearchRecommendedStoresBusinessModel
import app.search.model.SearchStoreBusinessModel
import app.stock.StoreListBusinessModel
import app.data.search.StoreSearchApi
import app.di2.IoSchedulerFactory
import app.di2.MainThreadSchedulerFactory
import com.quamenix.data.product.entity.local.ProviderSwitch
import app.config.ContextHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.notification.NotificationUseCaseImpl
import app.preferences.SettingsStore
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Scheduler
import app.bratavio.support.GarmentSupportApi
import app.message.MessageService
import app.search3.ScreenFactoryProvider
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.UserAgent
import app.preferences.SettingsSource
import app.product6.GarmentSupportBusinessModel
import app.favorites.ProductViewModel
import app.home.HomeViewModel
import app.menu.AnalyticsViewModel
import search.suggest.FeatureFlagsViewModel
import search.suggest.FilterViewModel
import category.GenderViewModel
import app.search3.SearchViewModel
import app.barcode.BarcodeHistoryViewModel
import app.cart.CartViewModel
import app.menu.IqChatViewModel
import app.product.viewmodel.IqChatEventViewModel
import app.product.viewmodel.RenleRiaFilterStore
import app.product.viewmodel.RenleRiaViewModel
import app.model.selection.ResultViewModel
import product.detail.ProductDetailViewModel
import app.model.selection.StoreFilterViewModel3
import app.model.selection.StoreSearchViewModel
import app.model.selection.StoreFilterViewModel2
import app.model.selection.StoreFilterViewModel
import store.StoreViewModel
import app.product5.BackInStockViewModel
import app.region.setting.VelmeNiaViewModel
import app.coupon2.CouponViewModel
import product.selection.ProductSelectionViewModel
import app.sync.ContentViewModel
import basket.purchase.BasketItemsViewModel
import app.login4.LoginViewModel
import onboarding.OnboardingViewModel2
import account.settings.AccountSettingsViewModel
import app.menu.SettingsViewModel
import app.menu.NotificationSettingsViewModel
import basket.purchase.PurchaseViewModel
import app.search3.ProductPickUpTabViewModel
import app.search3.ProductCategoryTabViewModel
import app.search3.ProductTabViewModel
import session.startup.StartupViewModel
import app.itemlist.ItemListStateHolder
import app.account.usecase.AccountViewModel
import app.account.usecase.AccountStateViewModel
import app.favorites2.FavoriteActionMenuViewModel
import app.favorites3.FavoriteViewModel
import app.product5.MessageViewModel
import app.storeselection.OfflineErrorViewModel
import app.payment.bank.BankAccountViewModel
import app.payment.bank.BankAccountListViewModel
import payment2.PaymentViewModel
import payment2.CardListViewModel
import payment2.CardTabViewModel
import app.payment.dialog.PaymentCardViewModel
import app.dialog2.WebPayViewModel
import app.provider.DocomoViewModel
import app.model.selection.ProductStockViewModel
import app.product5.RecommendationViewModel
import app.product5.EventViewModel
import app.storeselection2.StoreSelectionViewModel
import solvoria.QuaroVexViewModel
import search.suggest.SuggestViewModel
import app.product5.ProductDetailViewModel3
import app.product.viewmodel.StylesViewModel
import app.home.StoreModeViewModel
import app.webview2.WebViewModel
import onboarding.OnboardingViewModel
import app.search3.ProductListViewModel
import app.model.selection.StoreInventoryViewModel
import category.CategoryViewModel
import app.devices.DevicesViewModel
import app.webview2.AppSettingViewModel
import app.search3.ProductRankingViewModel
import search.suggest.FilterViewModel2
import app.payment.card.CardRegisterViewModel
import viewmodel.FlexibleUpdateViewModel
import viewmodel.FlexibleUpdateRepository
import viewmodel.HomeAccountRepository
import quarovex.DrateLixBusinessModel
import app.drateLix.DrateLixRepository
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/** Application-wide dependency graph holding the providers and factories of the app. */
class AppComponent(@JvmField val application: Application) {
    @JvmField var syleNexRemoteProvider: Provider<SyleNexRemote>? = null
    @JvmField var interceptorProvider: Provider<Interceptor>? = null
    @JvmField var interceptorProvider2: Provider<Interceptor>? = null
    @JvmField var interceptorProvider3: Provider<Interceptor>? = null
    @JvmField internal var reviewRemoteV2Provider: Provider<ReviewRemoteV2>? = null
    @JvmField val component: AppComponent = this
    @JvmField var homeInjectorFactory: HomeInjectorFactory? = null
    @JvmField var productInjectorFactory: ProductInjectorFactory? = null
    @JvmField var searchInjectorFactory: SearchInjectorFactory? = null
    @JvmField var loginInjectorFactory: LoginInjectorFactory? = null
    @JvmField var reviewInjectorFactory: ReviewInjectorFactory? = null
    @JvmField var webViewInjectorFactory: WebViewInjectorFactory? = null
    @JvmField var membershipInjectorFactory: MembershipInjectorFactory? = null
    @JvmField var instanceHolder: Factory<Application>? = null
    @JvmField var analyticsTrackerProvider: Provider<AnalyticsTracker>? = null
    @JvmField var interceptorProvider4: Provider<Interceptor>? = null
    @JvmField var interceptorProvider5: Provider<Interceptor>? = null
    @JvmField var okHttpClientProvider2: Provider<OkHttpClient>? = null
    @JvmField var okHttpClientProvider3: Provider<OkHttpClient>? = null
    @JvmField var okHttpClientProvider4: Provider<OkHttpClient>? = null
    @JvmField var okHttpClientProvider5: Provider<OkHttpClient>? = null
    @JvmField var okHttpClientProvider6: Provider<OkHttpClient>? = null
    @JvmField var notificationChannelFactory: NotificationChannelFactory? = null
    @JvmField var taxonomyReaderLocalProvider: Provider<TaxonomyReaderLocal>? = null
    @JvmField var searchHistoryLocalProvider: Provider<SearchHistoryLocal>? = null
    @JvmField var orderStatusRemoteProvider: Provider<OrderStatusRemote>? = null

    lateinit var applicationInstance: Factory<Application>
    lateinit var connectivityManagerProvider: javax.inject.Provider<ConnectivityManager>
    lateinit var connectivityInterceptorProvider: javax.inject.Provider<Interceptor>
    lateinit var requestInterceptorProvider: javax.inject.Provider<Interceptor>
    lateinit var okHttpClientProvider: javax.inject.Provider<OkHttpClient>
    lateinit var cacheDirectoryProvider: javax.inject.Provider<File>
    lateinit var apiOkHttpClientProvider: javax.inject.Provider<OkHttpClient>
    lateinit var secondaryApiOkHttpClientProvider: javax.inject.Provider<OkHttpClient>
    lateinit var cachedApiOkHttpClientProvider: javax.inject.Provider<OkHttpClient>
    lateinit var cachedSecondaryApiOkHttpClientProvider: javax.inject.Provider<OkHttpClient>
    lateinit var sharedPreferencesProvider: javax.inject.Provider<SharedPreferences>

    @JvmField val self: AppComponent = this
    /**
     * Read only by activityInjector, each under the activity or service class its type names.
     */
    lateinit var homeActivityInjector: Provider<*>
    lateinit var storeActivityInjector: Provider<*>
    lateinit var cartActivityInjector: Provider<*>
    lateinit var newWebLoginActivityInjector: Provider<*>
    lateinit var accountRegistrationActivityInjector: Provider<*>
    lateinit var nativeLoginActivityInjector: Provider<*>
    lateinit var deepLinkActivityInjector: Provider<*>
    lateinit var onboardingActivityInjector: Provider<*>
    lateinit var forceUpdateActivityInjector: Provider<*>
    /**
     * Registered in activityInjector under WithdrawnActivity.
     */
    lateinit var accountModule: Provider<*>
    lateinit var maintenanceModeActivityInjector: Provider<*>
    lateinit var startupConsentActivityInjector: Provider<*>
    lateinit var webViewActivityInjector: Provider<*>
    lateinit var stylingDetailActivityInjector: Provider<*>
    lateinit var personalizedStoreActivityInjector: Provider<*>
    lateinit var productSearchActivityInjector: Provider<*>
    lateinit var startupActivityInjector: Provider<*>
    lateinit var newOnboardingActivityInjector: Provider<*>
    /**
     * Registered in activityInjector under ReviewListActivity.
     */
    lateinit var eventModule: Provider<*>
    lateinit var fcmServiceInjector: Provider<*>
    lateinit var bankRegistrationInjector: Provider<*>
    /**
     * Registered in activityInjector under CardListActivity.
     */
    lateinit var bratavioModule: Provider<*>
    lateinit var cardRegistrationInjector: Provider<*>
    /**
     * Registered in activityInjector under the selnolin OnboardingActivity, not the catalogue one.
     */
    lateinit var checkoutModule: Provider<*>
    lateinit var dPayRegistrationInjector: Provider<*>
    /**
     * Registered in activityInjector under NotificationRegistrationService.
     */
    lateinit var bannerModule: Provider<*>
    /** Registered in activityInjector under WithdrawActivity. */
    lateinit var withdrawActivityInjector: Provider<*>
    /**
     * Typed providers read through get(); createStyleUrlBuilder reads apiEndpointProvider and
     * requestParameterProvider.
     */
    lateinit var siteConfigProvider: dagger.internal.Provider<SiteConfig>
    lateinit var networkMonitorProvider: dagger.internal.Provider<NetworkStateObserver>
    lateinit var configProvider: Provider<NetworkStateObserver>
    lateinit var apiEndpointProvider: dagger.internal.Provider<app.environment.Environment2>
    lateinit var requestParameterProvider: dagger.internal.Provider<RegionConfig>
    lateinit var remoteConfigSourceProvider: dagger.internal.Provider<RemoteConfigSource<RemoteConfigBusinessModel>>
    lateinit var appPreferencesProvider: dagger.internal.Provider<AppPreferencesRx>
    lateinit var storeSearchApiProvider: Provider<StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel, StoreListBusinessModel>>
    lateinit var cmsRepositoryProvider2: dagger.internal.Provider<CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel>>

    /**
     * Providers the screen injectors read by these names (the names also stand in
     * app.di.AppComponent, some with other types; the types here are those of the injected fields).
     */
    /** The fragment-level factories take the component itself under this name. */
    @JvmField val appModule: AppComponent = this
    lateinit var regionStoreProvider: Provider<RegionStore>
    lateinit var addressProvider: Provider<AnalyticsTracker>
    lateinit var bagProvider: Provider<AnalyticsTracker3>
    lateinit var apiProvider: Provider<SiteConfig>
    lateinit var appDataProvider: Provider<SettingsStore>
    lateinit var pushProvider: Provider<SessionController>
    lateinit var authProvider3: Provider<ApiErrorMapper>
    lateinit var colorProvider: Provider<AppPreferencesRx>
    lateinit var analyticsProvider3: Provider<AnalyticsTracker2>
    lateinit var cryptoProvider: Provider<Environment>
    lateinit var clientProvider2: Provider<OkHttpClient>
    lateinit var fcmProvider: Provider<PaymentDataManager>

    /** Other names the injectors use for bindings held above; each get() reads the binding. */
    @JvmField val regionPreferencesProvider: Provider<RegionStore> = Provider { regionStoreProvider.get() }
    @JvmField val cmsProviderF: Provider<RegionStore> = Provider { regionStoreProvider.get() }
    @JvmField val cmsProvider: Provider<RegionStore> = Provider { regionStoreProvider.get() }
    @JvmField val currencyProvider: Provider<SiteConfig> = Provider { apiProvider.get() }
    @JvmField val apiPreferencesProvider: Provider<SiteConfig> = Provider { apiProvider.get() }
    @JvmField val addressRepositoryProvider: Provider<AnalyticsTracker> = Provider { addressProvider.get() }
    @JvmField val navigationSettingsProvider: Provider<SettingsStore> = Provider { appDataProvider.get() }
    @JvmField val authProvider: Provider<AnalyticsTracker2> = Provider { analyticsProvider3.get() }
    @JvmField val localeApiProvider: Provider<AppPreferenceAccessor> = Provider { userRepository.get() }
    @JvmField val clientProvider: Provider<OkHttpClient> = Provider { clientProvider2.get() }
    /** HomeActivity's userSettings, the app preferences userRepository holds. */
    @JvmField val userSettingsProvider: Provider<AppPreferenceAccessor> = Provider { userRepository.get() }
    /** The same bindings under the names further screen injectors read. */
    @JvmField val regionProvider: Provider<RegionStore> = Provider { regionStoreProvider.get() }
    @JvmField val appDataRepositoryProvider: Provider<SettingsStore> = Provider { appDataProvider.get() }
    @JvmField val pushPreferencesProvider: Provider<SessionController> = Provider { pushProvider.get() }
    @JvmField val videoClientProvider: Provider<OkHttpClient> = Provider { clientProvider2.get() }
    /** The product lists' filter manager, the app's one size selection cache, under its injectors' names. */
    @JvmField val checkoutState: Provider<app.search3.SizeSelectionCache> =
        Provider { sizeSelectionCacheInput.get() as app.search3.SizeSelectionCache }
    @JvmField val promoProvider: Provider<app.search3.SizeSelectionCache> =
        Provider { sizeSelectionCacheInput.get() as app.search3.SizeSelectionCache }
    /**
     * HomeActivity's menuIndexes: one menu per bottom navigation tab, in tab slot order
     * (NavigationTab.index 0 to 4), each the menu HomeActivity.selectTab reports for that tab.
     */
    @JvmField val categoryListProvider: Provider<List<config.MenuIndex>> = Provider {
        listOf(config.HomeMenu, config.MembershipMenu, config.WishlistMenu, config.MessageBoxMenu, config.MembershipMenu) }

    /**
     * Read by App.onCreate. Where the graph already holds a provider of the type, the member hands
     * out that one.
     */
    val analyticsManager: Provider<AnalyticsTracker> get() = addressProvider
    val firebaseAnalyticsManager: Provider<AnalyticsTracker3> get() = bagProvider
    val regionPreferences: Provider<RegionStore> get() = regionStoreProvider
    val appsFlyerManager: Provider<AnalyticsTracker2> get() = analyticsProvider3
    val featureFlagsConfiguration: Provider<SiteConfig> get() = apiProvider
    val accountPreferences: Provider<SettingsStore> get() = appDataProvider
    val paymentHelper: Provider<SessionController> get() = pushProvider
    /** One ErrorHolder for the whole app, so every reader sees the same error stream. */
    val dataErrorObserver: Provider<ErrorHolder> = DoubleCheck.provider(Provider { ErrorHolder() })
    lateinit var tagManager: Provider<CertonaTracker>
    lateinit var settingsStore: Provider<RegionRepository>
    lateinit var userRepository: Provider<AppPreferenceAccessor>
    lateinit var fcmWorker: Provider<FcmWorkerFactory>
    lateinit var startupPresenterProvider: Provider<RemoteConfigView>

    fun startUseCase(): RemoteConfigView = startupPresenterProvider.get()

    /** HomeActivity reads its start use case under this name. */
    fun createProductSearcher(): RemoteConfigView = startUseCase()

    companion object {
        @JvmStatic
        fun createContextHolder(component: AppComponent): ContextHolder2 {
            // This uses the constructor-supplied application, so it works even before any lateinit
            // field has been assigned.
            val application = component.application
            return ContextHolder2(application)
        }

        @JvmStatic
        fun createStyleUrlBuilder(component: AppComponent): StyleUrlBuilder {
            // Both values are fetched fresh from their providers on every call.
            val endpoint = component.apiEndpointProvider.get()
            val parameter = component.requestParameterProvider.get()
            return StyleUrlBuilder(endpoint, parameter)
        }

        /** The injectors build a Navigator's StyleUrlBuilder under these two names. */
        @JvmStatic
        fun provideAccountRepository(component: AppComponent): StyleUrlBuilder = createStyleUrlBuilder(component)

        @JvmStatic
        fun provideNavigationContext(component: AppComponent): StyleUrlBuilder = createStyleUrlBuilder(component)

        /** The screens that keep a context holder ask for it under this name. */
        @JvmStatic
        fun provideSessionManager(component: AppComponent): ContextHolder2 = createContextHolder(component)

        // Providers of every view model, keyed by the view model class. A view model class the
        // tree does not have, or that no factory here can build, has no entry.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun buildClassInjectorMap(component: AppComponent): ViewModelFactory {
            val builder = ImmutableMap.builder<Any, Any>()
            // Each component field read below is assigned when the component is built.
            builder.put(HomeViewModel::class.java, component.accountProvider2)
            builder.put(app.home.HomeViewModel2::class.java, Provider { app.home.newHomeViewModel2(component) })
            builder.put(viewmodel.HomeViewModel::class.java, component.bottomNavigationViewModelProvider)
            builder.put(FlexibleUpdateViewModel::class.java, component.flexibleUpdateViewModelProvider)
            builder.put(quarovex.DrateLixViewModel::class.java, component.drateLixViewModelProvider)
            builder.put(ProductViewModel::class.java, Provider { ProductViewModel() })
            builder.put(AnalyticsViewModel::class.java, component.analyticsGateway)
            builder.put(FeatureFlagsViewModel::class.java, component.configProvider2)
            builder.put(FilterViewModel::class.java, Provider { FilterViewModel() })
            builder.put(GenderViewModel::class.java, component.addressBook)
            builder.put(SearchViewModel::class.java, component.deliveryOptions)
            builder.put(BarcodeHistoryViewModel::class.java, component.apiProvider3)
            builder.put(app.barcode.BarcodeScanViewModel::class.java, component.barcodeScanViewModelProvider)
            builder.put(app.checkout2.CheckoutViewModel::class.java, component.checkoutViewModelProvider)
            builder.put(CartViewModel::class.java, Provider { CartViewModel() })
            builder.put(IqChatViewModel::class.java, component.iqChatViewModelProvider)
            builder.put(app.product.viewmodel.IqChatViewModel::class.java, component.renleRiaIqChatViewModelProvider)
            // Keys are classes, not only view models. RenleRiaFilterStore and ItemListStateHolder
            // go through the same map.
            builder.put(RenleRiaFilterStore::class.java, component.renleRiaFilterStoreProvider)
            builder.put(RenleRiaViewModel::class.java, component.clockHelper)
            builder.put(IqChatEventViewModel::class.java, Provider { IqChatEventViewModel() })
            builder.put(ResultViewModel::class.java, Provider { ResultViewModel() })
            builder.put(ProductDetailViewModel::class.java, component.bagAdapter)
            builder.put(StoreFilterViewModel3::class.java, component.storeFilterViewModel3Provider)
            builder.put(StoreSearchViewModel::class.java, Provider { StoreSearchViewModel() })
            builder.put(StoreFilterViewModel2::class.java, Provider { StoreFilterViewModel2() })
            builder.put(StoreFilterViewModel::class.java, Provider { StoreFilterViewModel() })
            builder.put(StoreViewModel::class.java, component.cartCouponSource)
            builder.put(app.storesetting.StoreViewModel::class.java, component.storeSettingViewModelProvider)
            builder.put(BackInStockViewModel::class.java, component.attributeProvider)
            builder.put(VelmeNiaViewModel::class.java, component.velmeNiaViewModelProvider)
            builder.put(CouponViewModel::class.java, Provider { CouponViewModel() })
            builder.put(app.coupon2.CouponViewModel2::class.java, component.couponViewModel2Provider)
            builder.put(app.checkout.MembershipViewModel::class.java, component.membershipViewModelProvider)
            builder.put(ProductSelectionViewModel::class.java, component.productSelectionViewModelProvider)
            builder.put(ContentViewModel::class.java, component.colorVariantProvider)
            builder.put(BasketItemsViewModel::class.java, component.clockProvider2)
            builder.put(LoginViewModel::class.java, component.bannerHelper)
            builder.put(app.login.LoginViewModel::class.java, component.webLoginViewModelProvider)
            builder.put(OnboardingViewModel2::class.java, component.jsonProvider)
            builder.put(AccountSettingsViewModel::class.java, component.bundleResolver)
            builder.put(SettingsViewModel::class.java, Provider { SettingsViewModel() })
            builder.put(NotificationSettingsViewModel::class.java, component.colorProvider2)
            builder.put(PurchaseViewModel::class.java, component.purchaseViewModelProvider)
            builder.put(ProductPickUpTabViewModel::class.java, component.appStorage)
            builder.put(ProductCategoryTabViewModel::class.java, app.search3.SingletonProvider())
            builder.put(app.search3.ProductCatalogL3ListViewModel::class.java, component.productCatalogL3ListViewModelProvider)
            builder.put(ProductTabViewModel::class.java, component.cartRepositoryProvider)
            builder.put(StartupViewModel::class.java, component.cartSyncer)
            builder.put(ItemListStateHolder::class.java, component.itemListStateHolderProvider)
            builder.put(AccountViewModel::class.java, component.bankAccountProvider)
            builder.put(AccountStateViewModel::class.java, Provider { AccountStateViewModel() })
            builder.put(FavoriteActionMenuViewModel::class.java, component.couponServiceProvider)
            builder.put(FavoriteViewModel::class.java, component.checkoutRepository)
            builder.put(MessageViewModel::class.java, Provider { MessageViewModel() })
            builder.put(notification.MessageViewModel::class.java, Provider { notification.MessageViewModel(notification.OpenedMessageRepository(component.appPreferencesRxProvider.get())) })
            builder.put(app.message2.MessageHomeViewModel::class.java, Provider {
                app.message2.MessageHomeViewModel(component.newMessageListPresenter(),
                    component.homeContractInput.get() as app.home.HomeContract, component.addressProvider.get(), component.bagProvider.get()) })
            builder.put(app.message2.MessageDetailViewModel::class.java, Provider {
                app.message2.MessageDetailViewModel(component.newMessageListPresenter(), component.addressProvider.get(), component.bagProvider.get()) })
            builder.put(OfflineErrorViewModel::class.java, Provider { OfflineErrorViewModel() })
            builder.put(BankAccountViewModel::class.java, component.bankAccountViewModelProvider)
            builder.put(BankAccountListViewModel::class.java, component.imageLoaderProvider)
            builder.put(PaymentViewModel::class.java, component.catalogLoader)
            builder.put(CardListViewModel::class.java, component.cardListViewModelProvider)
            builder.put(payment2.CardSettingViewModel::class.java, ProviderSwitch(component.fcmProvider, 2))
            builder.put(CardTabViewModel::class.java, Provider { CardTabViewModel() })
            builder.put(PaymentCardViewModel::class.java, component.colorMapper)
            builder.put(WebPayViewModel::class.java, component.webPayViewModelProvider)
            builder.put(DocomoViewModel::class.java, component.docomoViewModelProvider)
            builder.put(ProductStockViewModel::class.java, component.cookieStore)
            builder.put(RecommendationViewModel::class.java, Provider { RecommendationViewModel() })
            builder.put(EventViewModel::class.java, Provider { EventViewModel() })
            builder.put(StoreSelectionViewModel::class.java, component.addressRepository)
            builder.put(QuaroVexViewModel::class.java, component.favoriteProvider)
            builder.put(SuggestViewModel::class.java, component.deviceIdProvider)
            builder.put(ProductListViewModel::class.java, component.authProvider2)
            builder.put(StoreInventoryViewModel::class.java, component.loginProvider2)
            builder.put(CategoryViewModel::class.java, component.categoryViewModelProvider)
            builder.put(DevicesViewModel::class.java, component.devicesViewModelProvider)
            builder.put(AppSettingViewModel::class.java, component.historyStore)
            builder.put(ProductRankingViewModel::class.java, component.couponRouter)
            builder.put(FilterViewModel2::class.java, component.filterViewModel2Provider)
            builder.put(app.backinstock.viewmodel.BackInStockViewModel::class.java, component.reviewListViewModelProvider)
            // The wishlist's list view model (AppComponent imports app.product5.BackInStockViewModel); it subscribes on io.
            builder.put(app.favorites.BackInStockViewModel::class.java, Provider {
                app.favorites.BackInStockViewModel(component.favoritesViewInput.get() as app.favorites.FavoritesView,
                    component.purchaseUseCaseInput.get() as basket.purchase.PurchaseUseCase,
                    component.membershipViewInput.get() as membership.MembershipView, component.addressProvider.get(),
                    component.bagProvider.get(), component.tagManager.get(), component.apiProvider.get(),
                    Schedulers.io(), Schedulers.computation()) })
            // Both list view models observe on the main thread and subscribe on io, as ProductListViewModel does.
            builder.put(app.search3.ProductRecommendationViewModel::class.java, Provider {
                app.search3.ProductRecommendationViewModel(
                    component.productRecommendationUseCaseInput.get() as app.search3.ProductRecommendationUseCase,
                    component.storeSelectionInput.get() as app.storeselection2.StoreSelection,
                    component.favoritesViewInput.get() as app.favorites.FavoritesView,
                    component.sizeSelectionCacheInput.get() as app.search3.SizeSelectionCache, component.addressProvider.get(),
                    component.bagProvider.get(), component.tagManager.get(), component.apiProvider.get(),
                    AndroidSchedulers.mainThread(), Schedulers.io(), Schedulers.computation()) })
            builder.put(app.search3.ProductRankingPresenter::class.java, component.productRankingPresenterProvider)
            builder.put(app.search3.SearchHomeViewModel::class.java, Provider {
                app.search3.SearchHomeViewModel(component.productRankingViewInput.get() as app.search3.ProductRankingView,
                    component.storeSelectionInput.get() as app.storeselection2.StoreSelection,
                    component.favoritesViewInput.get() as app.favorites.FavoritesView,
                    component.sizeSelectionCacheInput.get() as app.search3.SizeSelectionCache, component.addressProvider.get(),
                    component.bagProvider.get(), component.tagManager.get(), component.apiProvider.get(),
                    AndroidSchedulers.mainThread(), Schedulers.io(), Schedulers.computation()) })
            builder.put(CardRegisterViewModel::class.java, component.cardRegisterViewModelProvider)
            builder.put(ProductDetailViewModel3::class.java, component.productDetailViewModel3Provider)
            builder.put(app.product5.ProductDetailViewModel2::class.java, component.productDetailViewModel2Provider)
            builder.put(app.product5.ProductSelectionViewModel::class.java, Provider { app.product5.ProductSelectionViewModel() })
            builder.put(recommendation.RecommendationViewModel::class.java, component.cartRecommendationViewModelProvider)
            builder.put(StylesViewModel::class.java, component.reviewServiceProvider)
            builder.put(StoreModeViewModel::class.java, component.loadingObserver)
            builder.put(WebViewModel::class.java, component.cryptoProvider2)
            builder.put(OnboardingViewModel::class.java, component.cartSyncProvider)
            builder.put(login.LoginViewModel::class.java, Provider { login.LoginViewModel() })
            builder.put(app.di3.OnboardingViewModel::class.java, Provider { app.di3.OnboardingViewModel() })
            builder.put(app.di3.OnboardingViewModel2::class.java, Provider { app.di3.OnboardingViewModel2(component.fcmProvider.get()) })
            builder.put(app.di3.SmsAuthViewModel::class.java, component.smsAuthViewModelProvider)
            builder.put(app.payment.bank.BankAgreementViewModel::class.java, Provider { app.payment.bank.BankAgreementViewModel() })
            builder.put(app.payment.bank.DepositTypeViewModel::class.java, Provider { app.payment.bank.DepositTypeViewModel() })
            builder.put(app.payment.card.CvvDescriptionViewModel::class.java, Provider { app.payment.card.CvvDescriptionViewModel() })
            // The finished map is the factory's only input, so a view model class missing from the
            // entries above has no provider here.
            val viewModelProviders = builder.buildOrThrow() as Map<Class<out ViewModel>, Provider<ViewModel>>
            return ViewModelFactory(viewModelProviders)
        }
    }

    // Injector factories for activities and services, keyed by class; no string keys.
    @Suppress("UNCHECKED_CAST")
    fun activityInjector(): DispatchingAndroidInjector<Any> {
        // The 28 passed here equals the number of put calls that follow. Keep the two in step when
        // adding or removing an entry.
        val builder = ImmutableMap.builderWithExpectedSize<Any, Any>(28)
        // Each injector field read below must already be assigned, or this throws before the
        // dispatching injector exists.
        builder.put(HomeActivity::class.java, homeActivityInjector)
        // The product tab host holds home's fragments: home's injector builds its component too.
        builder.put(ProductActivity::class.java, homeActivityInjector)
        builder.put(StoreActivity::class.java, storeActivityInjector)
        builder.put(CartActivity::class.java, cartActivityInjector)
        builder.put(NewWebLoginActivity::class.java, newWebLoginActivityInjector)
        builder.put(AccountRegistrationActivity::class.java, accountRegistrationActivityInjector)
        builder.put(NativeLoginActivity::class.java, nativeLoginActivityInjector)
        builder.put(DeepLinkActivity::class.java, deepLinkActivityInjector)
        // The imported OnboardingActivity is the catalogue screen. The selnolin screen of the same
        // simple name is keyed separately below by its full name.
        builder.put(OnboardingActivity::class.java, onboardingActivityInjector)
        builder.put(ForceUpdateActivity::class.java, forceUpdateActivityInjector)
        builder.put(WithdrawnActivity::class.java, accountModule)
        builder.put(MaintenanceModeActivity::class.java, maintenanceModeActivityInjector)
        builder.put(StartupConsentActivity::class.java, startupConsentActivityInjector)
        builder.put(WebViewActivity::class.java, webViewActivityInjector)
        builder.put(StylingDetailActivity::class.java, stylingDetailActivityInjector)
        builder.put(PersonalizedStoreActivity::class.java, personalizedStoreActivityInjector)
        builder.put(ProductSearchActivity::class.java, productSearchActivityInjector)
        builder.put(StartupActivity::class.java, startupActivityInjector)
        builder.put(NewOnboardingActivity::class.java, newOnboardingActivityInjector)
        builder.put(ReviewListActivity::class.java, eventModule)
        // Services share this map with activities, since keys are plain classes.
        builder.put(FcmService::class.java, fcmServiceInjector)
        builder.put(BankRegistrationActivity::class.java, bankRegistrationInjector)
        builder.put(CardListActivity::class.java, bratavioModule)
        builder.put(CardRegistrationActivity::class.java, cardRegistrationInjector)
        // Written out in full because the simple name OnboardingActivity is already bound by an
        // import to the catalogue screen.
        builder.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity::class.java, checkoutModule)
        builder.put(DPayRegistrationActivity::class.java, dPayRegistrationInjector)
        builder.put(NotificationRegistrationService::class.java, bannerModule)
        builder.put(account.settings.WithdrawActivity::class.java, withdrawActivityInjector)
        val classKeyFactories = builder.buildOrThrow()
        val stringKeyFactories = ImmutableMap.of<String, Any>()
        // These casts are unchecked. Generic types are erased at runtime, so only the Map type
        // itself is checked here, and a value of the wrong type would fail later when it is looked
        // up.
        return DispatchingAndroidInjector_Factory.newInstance(
            classKeyFactories as Map<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>,
            stringKeyFactories as Map<String, javax.inject.Provider<AndroidInjector.Factory<*>>>
        )
    }

    lateinit var linkageSwitch: ProviderSwitch
    lateinit var gatewaySwitch: ProviderSwitch
    lateinit var cacheProvider: Provider<Cache>
    lateinit var responseInterceptorProvider: Provider<Interceptor>
    lateinit var networkInterceptorProvider: Provider<Interceptor>
    lateinit var contextHolder: ContextHolder
    lateinit var secondaryClientProvider: Provider<OkHttpClient>
    lateinit var tertiaryClientProvider: Provider<OkHttpClient>
    lateinit var tertiarySwitch: ProviderSwitch
    lateinit var primaryClientProvider: Provider<OkHttpClient>
    lateinit var settingsStoreProvider: Provider<SettingsStore>

    /**
     * Builds a new instance on every call and uses Schedulers.io() and
     * AndroidSchedulers.mainThread() rather than the InstanceHolder schedulers the initializers
     * use. The io scheduler is checked on every call, before any provider is read.
     */
    fun notificationUseCase(): NotificationUseCaseImpl {
        val io: Scheduler = Schedulers.io()
        dagger.internal.Preconditions.checkNotNullFromProvides(io)
        val mainThread: Scheduler = AndroidSchedulers.mainThread()
        val errorHandler = networkMonitorProvider.get()
        val messageRepository = messageServiceProvider.get()
        val settingsStore = appPreferencesProvider.get()
        val regionSettings = sessionStateSourceProvider.get()
        return NotificationUseCaseImpl(io, mainThread, errorHandler, messageRepository, settingsStore, regionSettings)
    }

    lateinit var screenFactoryProvider: ScreenFactoryProvider
    internal lateinit var bratavioStateProvider: Provider<GarmentSupportApi<GarmentSupportBusinessModel>>
    lateinit var cacheProviderSwitch: ProviderSwitch
    lateinit var catalogScreenFactoryProvider: ScreenFactoryProvider
    lateinit var appContext: ContextHolder
    lateinit var apiErrorMapperProvider: Provider<ApiErrorMapper>
    lateinit var userAgentProvider: Provider<UserAgent>
    lateinit var serviceHttpClientProvider: Provider<OkHttpClient>
    lateinit var providerSwitch: ProviderSwitch
    lateinit var regionConfigProvider: Provider<RegionConfig>
    lateinit var gatewayHttpClientProvider: Provider<OkHttpClient>
    lateinit var externalHttpClientProvider: Provider<OkHttpClient>
    lateinit var settingsSourceProvider: Provider<SettingsSource>
    lateinit var appPreferencesRxProvider: Provider<AppPreferencesRx>
    lateinit var messageServiceProvider: Provider<MessageService<app.home.model.MessageBusinessModel>>

    init {
        // The Application is checked here, before any provider is built from it.
        if (application == null) {
            throw NullPointerException("instance cannot be null")
        }
        // Everything that needs the Application goes through applicationInstance, not the nullable
        // application field.
        applicationInstance = InstanceFactory.create<Application>(application)
    }

    /**
     * The per-activity and per-service injector factories that activityInjector() hands to the
     * dispatcher. Each get() yields a new factory, and each factory builds the screen's own
     * injector from this component.
     */
    init {
        homeActivityInjector = HomeActivityInjectorFactoryProvider(this)
        storeActivityInjector = Provider { AndroidInjector.Factory<StoreActivity> { StoreActivitySubcomponent(this, it) } }
        cartActivityInjector = Provider { AndroidInjector.Factory<CartActivity> { CartActivityInjector(this, it) } }
        newWebLoginActivityInjector = Provider { AndroidInjector.Factory<Any> { WebLoginInjector(this, it as NewWebLoginActivity) } }
        accountRegistrationActivityInjector = ProviderFactory9(this)
        nativeLoginActivityInjector = Provider { NativeLoginActivityInjectorFactory(this) }
        deepLinkActivityInjector = Provider { DeepLinkActivityInjectorFactory(this) }
        onboardingActivityInjector = Provider { AndroidInjector.Factory<OnboardingActivity> { OnboardingActivitySubcomponent(this, it) } }
        forceUpdateActivityInjector = ForceUpdateInjectorFactoryProvider(this)
        accountModule = Provider { WithdrawnActivityInjectorFactory(this) }
        maintenanceModeActivityInjector = Provider { AndroidInjector.Factory<Any> { MaintenanceModeActivityInjector(this, it as MaintenanceModeActivity) } }
        startupConsentActivityInjector = Provider { ConsentBuilderFactory(this) }
        webViewActivityInjector = Provider { AndroidInjector.Factory<WebViewActivity> { WebViewActivityComponent(this, it) } }
        stylingDetailActivityInjector = StylingDetailActivityInjectorFactoryProvider(this)
        personalizedStoreActivityInjector = Provider { AndroidInjector.Factory<Any> { PersonalizedStoreSubcomponent(this, it as PersonalizedStoreActivity) } }
        productSearchActivityInjector = ProductSearchSubcomponentFactoryProvider(this)
        startupActivityInjector = Provider { StartupActivitySubcomponentFactory(this) }
        newOnboardingActivityInjector = Provider { OnboardingActivitySubcomponentFactory(this) }
        eventModule = ReviewListActivityInjectorFactoryProvider(this)
        fcmServiceInjector = ProvidedFactory8(this)
        bankRegistrationInjector = Provider { AndroidInjector.Factory<BankRegistrationActivity> { BankRegistrationActivityComponent(this) } }
        bratavioModule = CardListSubcomponentFactoryProvider(this)
        cardRegistrationInjector = CardRegistrationInjectorFactoryProvider(this)
        checkoutModule = WebOnboardingFactoryProvider(this)
        // DPayRegistrationActivity's injector serves the docomo registration fragment it hosts.
        dPayRegistrationInjector = Provider { AndroidInjector.Factory<DPayRegistrationActivity> { app.di.SearchModule(this) } }
        bannerModule = NotificationServiceSubcomponentFactoryProvider(this)
        withdrawActivityInjector = Provider { AndroidInjector.Factory<account.settings.WithdrawActivity> { AndroidInjector<account.settings.WithdrawActivity> { app.di.CardListActivitySubcomponent(this).inject(it) } } }
    }

    /** Inputs of the bindings below that no factory of this component builds yet. */
    lateinit var sessionStateSourceProvider: Provider<app.device.data.SessionStateSource>
    lateinit var spaPaymentRepositoryProvider: Provider<payment.SpaPaymentRepository>
    lateinit var certonaRemoteProvider: Provider<*>
    lateinit var deviceStatusCallbacksProvider: Provider<app.device.data.DeviceStatusCallbacks>
    lateinit var startupCouponRepositoryProvider: Provider<*>
    lateinit var paymentServiceProvider: Provider<*>
    /** The Retrofit over the API host that the network init below builds. */
    lateinit var apiRetrofitProvider: Provider<retrofit2.Retrofit>

    /** The Retrofit over the base host, for the {region}/api/native-app/v5 paths. */
    lateinit var baseRetrofitProvider: Provider<retrofit2.Retrofit>

    /** The typeahead's CMS navigation, the saved searches and the product data manager (search and home read them). */
    /** The app's local storage (the ObjectBox store): one holder, which every box comes from. */
    lateinit var storageHolder: Provider<app.data.mapping.StorageHolder>
    lateinit var navigationRepositoryProvider: Provider<app.navigation.NavigationRepository<app.cms.layout.BaseModel>>
    lateinit var searchHistoryRepositoryProvider: Provider<app.search.history.SearchHistoryRepository<em.SearchHistoryList>>
    lateinit var productDataSourceProvider: Provider<app.product4.ProductDataSource<app.product6.ProductBusinessModel,
        app.product.ProductMaterialBusinessModel, app.storelist.model.StoreListProductBusinessModel, em.FilterState, em.OrderSummaries,
        em.ProductQueryResult, app.product6.ProductPickupBusinessModel, ProductListBusinessModel, barcode.reader.BarcodeReaderBusinessModel,
        app.storemode.StoreModeBusinessModel, app.product6.PdpBannerBusinessModel, app.product6.NextProductBusinessModel,
        app.product6.CollectionProductBusinessModel>>
    /**
     * The values the device auth is built with: the channel key its hashes start from and the
     * client id its requests send (settings of the run, which the tree holds no value for), and
     * the account store of the older app version. The last init block binds them.
     */
    lateinit var channelKeyProvider: Provider<String>
    lateinit var clientIdProvider: Provider<String>
    lateinit var oldAccountPreferencesInput: Provider<*>
    /** The stored environment choice, which the d-payment registration reads. */
    lateinit var environmentPreferencesProvider: Provider<*>

    /**
     * The bindings App.onCreate reads, built by the graph's shared switching factories; the
     * trailing number selects the binding a factory builds. SiteConfig is chosen by the stored
     * region.
     */
    init {
        val uqappPreferences = DoubleCheck.provider(app.dialog2.ServiceProvider(applicationInstance, 10))
        appDataProvider = DoubleCheck.provider(app.dialog2.ServiceProvider(applicationInstance, 9)) as Provider<SettingsStore>
        settingsStoreProvider = appDataProvider
        regionStoreProvider = DoubleCheck.provider(ProviderSwitch(applicationInstance, 12) as Provider<Any>) as Provider<RegionStore>
        userRepository = DoubleCheck.provider(ProviderSwitch(uqappPreferences, 11) as Provider<Any>) as Provider<AppPreferenceAccessor>
        val environmentPreferences = DoubleCheck.provider(Provider {
            app.preferences.EnvironmentPreferences(uqappPreferences.get() as SharedPreferences) })
        apiProvider = DoubleCheck.provider(payment2.DependencyFactory(regionStoreProvider, environmentPreferences, 3)) as Provider<SiteConfig>
        addressProvider = DoubleCheck.provider(app.di2.SharedServiceFactory(applicationInstance, appDataProvider,
            app.di2.RemoteConfigProvider.InstanceHolder.instance, apiProvider, 0)) as Provider<AnalyticsTracker>
        analyticsTrackerProvider = addressProvider
        bagProvider = DoubleCheck.provider(app.di2.ManagerFactory(applicationInstance, appDataProvider, apiProvider, 7)) as Provider<AnalyticsTracker3>
        analyticsProvider3 = DoubleCheck.provider(app.di2.SelectingFactory(applicationInstance, apiProvider, 2)) as Provider<AnalyticsTracker2>
        fcmProvider = DoubleCheck.provider(app.factory.RepositoryFactory(applicationInstance, Provider { sessionStateSourceProvider.get() },
            Provider { spaPaymentRepositoryProvider.get() }, 0) as Provider<Any>) as Provider<PaymentDataManager>
        pushProvider = DoubleCheck.provider(ProviderSwitch(fcmProvider, 1) as Provider<Any>) as Provider<SessionController>
        tagManager = DoubleCheck.provider(app.factory.RepositoryFactory(Provider { certonaRemoteProvider.get() }, appDataProvider,
            apiProvider, 7) as Provider<Any>) as Provider<CertonaTracker>
        settingsStore = DoubleCheck.provider(app.provider.ServiceProvider(Provider { regionStoreProvider.get() },
            Provider { deviceStatusCallbacksProvider.get() }, 4)) as Provider<RegionRepository>
        val networkStateObserver = DoubleCheck.provider(app.factory.AppServiceFactory(applicationInstance, 1) as Provider<Any>)
        configProvider = networkStateObserver as Provider<NetworkStateObserver>
        networkMonitorProvider = dagger.internal.Provider { networkStateObserver.get() as NetworkStateObserver }
        // The installed version, which the start checks compare with the required one.
        val versionCode = Provider { androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(
            application.packageManager.getPackageInfo(application.packageName, 0)).toInt() }
        startupPresenterProvider = DoubleCheck.provider(app.di2.ProductStoreFactory(IoSchedulerFactory.InstanceHolder.INSTANCE,
            Provider { AndroidSchedulers.mainThread() }, networkStateObserver, versionCode,
            DoubleCheck.provider(Provider { app.remoteconfig2.ApplicationHolder(application) }), Provider { sessionStateSourceProvider.get() },
            Provider { remoteConfigSourceProvider.get() }, Provider { startupCouponRepositoryProvider.get() },
            Provider { paymentServiceProvider.get() }, Provider { settingsSourceProvider.get() },
            Provider { appPreferencesProvider.get() }, pushProvider, 2)) as Provider<RemoteConfigView>
        environmentPreferencesProvider = environmentPreferences
    }

    /**
     * Inputs of the view model bindings below that no factory of this component builds yet; each
     * is read only when its view model is asked for.
     */
    lateinit var homeContractInput: Provider<*>
    lateinit var homeAccountRepositoryInput: Provider<*>
    lateinit var drateLixRepositoryInput: Provider<*>
    lateinit var searchViewInput: Provider<*>
    lateinit var appServiceInput: Provider<*>
    lateinit var storeSelectionInput: Provider<*>
    lateinit var favoritesViewInput: Provider<*>
    lateinit var sizeSelectionCacheInput: Provider<*>
    lateinit var barcodeHistoryUseCaseInput: Provider<*>
    lateinit var renleRiaUseCaseInput: Provider<*>
    lateinit var productDetailUseCaseInput: Provider<*>
    lateinit var storeListUseCaseInput: Provider<*>
    lateinit var storeUseCaseInput: Provider<*>
    lateinit var storeSettingUseCaseInput: Provider<*>
    lateinit var productViewModelInput: Provider<*>
    lateinit var productSelectionUseCaseInput: Provider<*>
    lateinit var syncUseCaseInput: Provider<*>
    lateinit var purchaseUseCaseInput: Provider<*>
    lateinit var loginUseCaseInput: Provider<*>
    lateinit var stringProviderInput: Provider<*>
    lateinit var webBrowserUseCaseInput: Provider<*>
    lateinit var iqChatPresenterInput: Provider<*>
    lateinit var onboardingUseCase2Input: Provider<*>
    lateinit var membershipViewInput: Provider<*>
    lateinit var notificationSettingsUseCaseInput: Provider<*>
    lateinit var productListScreenInput: Provider<*>
    lateinit var productListViewInput: Provider<*>
    lateinit var startupUseCaseInput: Provider<*>
    lateinit var itemListViewModelInput: Provider<*>
    lateinit var accountUseCaseInput: Provider<*>
    lateinit var favoriteStatusUseCaseInput: Provider<*>
    lateinit var productViewInput: Provider<*>
    lateinit var apiErrorClientInput: Provider<*>
    lateinit var velmeNiaInput: Provider<*>
    lateinit var quaroVexUseCaseInput: Provider<*>
    lateinit var cookieDataManagerInput: Provider<*>
    lateinit var webLoginUseCaseInput: Provider<*>
    lateinit var onboardingViewInput: Provider<*>
    lateinit var storeModeUseCaseInput: Provider<*>
    lateinit var genderProviderInput: Provider<*>
    lateinit var devicesUseCaseInput: Provider<*>
    lateinit var appSettingUseCaseInput: Provider<*>
    lateinit var geoPointInput: Provider<*>
    lateinit var productRecommendationUseCaseInput: Provider<*>
    lateinit var productRankingViewInput: Provider<*>
    /** The styling repository the home feed loads the styles of its CMS sections from. */
    lateinit var stylingRepositoryInput: Provider<*>

    /** A provider that reads the input only when asked, so the input may be assigned later. */
    /** One message list presenter per message box view model; the message list it follows is shared. */
    fun newMessageListPresenter() = app.message2.MessageListPresenter(Schedulers.io(), AndroidSchedulers.mainThread(),
        networkMonitorProvider.get(), appPreferencesRxProvider.get(), cmsRepositoryProvider2.get(), messageServiceProvider.get())

    private fun defer(input: () -> Provider<*>): Provider<Any> = Provider { input().get() as Any }

    private fun deferFactory(input: () -> Provider<*>): Factory<Any> = Factory { input().get() as Any }

    private fun deferDagger(input: () -> Provider<*>): dagger.internal.Provider<Any> =
        dagger.internal.Provider { input().get() as Any }

    /** Providers of the view models buildClassInjectorMap registers, each under its class. */
    lateinit var accountProvider2: Provider<*>
    lateinit var bottomNavigationViewModelProvider: Provider<*>
    lateinit var flexibleUpdateViewModelProvider: Provider<*>
    lateinit var drateLixViewModelProvider: Provider<*>
    lateinit var analyticsGateway: Provider<*>
    lateinit var configProvider2: Provider<*>
    lateinit var addressBook: Provider<*>
    lateinit var deliveryOptions: Provider<*>
    lateinit var apiProvider3: Provider<*>
    lateinit var iqChatViewModelProvider: Provider<*>
    lateinit var renleRiaIqChatViewModelProvider: Provider<*>
    lateinit var renleRiaFilterStoreProvider: Provider<*>
    lateinit var clockHelper: Provider<*>
    lateinit var bagAdapter: Provider<*>
    lateinit var storeFilterViewModel3Provider: Provider<*>
    lateinit var cartCouponSource: Provider<*>
    lateinit var storeSettingViewModelProvider: Provider<*>
    lateinit var attributeProvider: Provider<*>
    lateinit var velmeNiaViewModelProvider: Provider<*>
    lateinit var productSelectionViewModelProvider: Provider<*>
    lateinit var colorVariantProvider: Provider<*>
    lateinit var clockProvider2: Provider<*>
    lateinit var bannerHelper: Provider<*>
    lateinit var webLoginViewModelProvider: Provider<*>
    lateinit var jsonProvider: Provider<*>
    lateinit var bundleResolver: Provider<*>
    lateinit var colorProvider2: Provider<*>
    lateinit var purchaseViewModelProvider: Provider<*>
    lateinit var appStorage: Provider<*>
    lateinit var cartRepositoryProvider: Provider<*>
    lateinit var cartSyncer: Provider<*>
    lateinit var itemListStateHolderProvider: Provider<*>
    lateinit var bankAccountProvider: Provider<*>
    lateinit var couponServiceProvider: Provider<*>
    lateinit var checkoutRepository: Provider<*>
    lateinit var bankAccountViewModelProvider: Provider<*>
    lateinit var imageLoaderProvider: Provider<*>
    lateinit var catalogLoader: Provider<*>
    lateinit var cardListViewModelProvider: Provider<*>
    lateinit var colorMapper: Provider<*>
    lateinit var webPayViewModelProvider: Provider<*>
    lateinit var docomoViewModelProvider: Provider<*>
    lateinit var cookieStore: Provider<*>
    lateinit var addressRepository: Provider<*>
    lateinit var favoriteProvider: Provider<*>
    lateinit var deviceIdProvider: Provider<*>
    /** The web screens' JSON helper, their store search and their user agent, as the web injectors read them. */
    @JvmField val deviceIdProvider2: Provider<com.google.gson.Gson> = DoubleCheck.provider(Provider { com.google.gson.Gson() })
    @JvmField val navigationProvider: Provider<StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel,
        SearchRecommendedStoresBusinessModel, StoreListBusinessModel>> = Provider { storeSearchApiProvider.get() }
    @JvmField val bagApiProvider: Provider<UserAgent> = Provider { userAgentProvider.get() }
    /** The product list's video client, under the name its injector reads. */
    @JvmField val videoOkHttpClient: Provider<OkHttpClient> = Provider { clientProvider2.get() }
    lateinit var productDetailViewModel3Provider: Provider<*>

    /** The product detail screen's view model; assigned in the "Product detail" init block. */
    lateinit var productDetailViewModel2Provider: Provider<*>
    lateinit var cartRecommendationViewModelProvider: Provider<*>
    lateinit var reviewServiceProvider: Provider<*>
    lateinit var loadingObserver: Provider<*>
    lateinit var cryptoProvider2: Provider<*>
    lateinit var cartSyncProvider: Provider<*>
    lateinit var categoryViewModelProvider: Provider<*>
    lateinit var devicesViewModelProvider: Provider<*>
    lateinit var historyStore: Provider<*>
    lateinit var couponRouter: Provider<*>
    lateinit var filterViewModel2Provider: Provider<*>
    lateinit var cardRegisterViewModelProvider: Provider<*>
    lateinit var authProvider2: Provider<*>
    lateinit var loginProvider2: Provider<*>

    /**
     * The view model providers, built by the graph's switching factories (the trailing number
     * selects what a factory builds). Schedulers go in as each constructor names them: observeOn
     * the main thread, subscribeOn io. The app's reactive preferences wrap userRepository.
     */
    init {
        val io = Provider<Scheduler> { Schedulers.io() }
        val main = Provider<Scheduler> { AndroidSchedulers.mainThread() }
        appPreferencesRxProvider = DoubleCheck.provider(Provider<AppPreferencesRx> {
            app.preferences.PreferencesRepository(userRepository.get()) })
        appPreferencesProvider = dagger.internal.Provider { appPreferencesRxProvider.get() }
        colorProvider = appPreferencesRxProvider
        accountProvider2 = app.di2.FavoriteSwitchProvider(apiProvider, defer { homeContractInput }, main, io, userRepository, 1)
        // The home screen loads, once as it starts, the taxonomy the Search tab's pages and the suggestions wait for
        // (getKeywordHistory), so the tab finds it loaded.
        bottomNavigationViewModelProvider = Provider {
            search.suggest.ReloadAction(searchViewInput.get() as search.suggest.SearchViewModel).invoke()
            viewmodel.HomeViewModel(homeAccountRepositoryInput.get() as HomeAccountRepository) }
        flexibleUpdateViewModelProvider = Provider {
            FlexibleUpdateViewModel(AppUpdateManagerFactory.create(application), FlexibleUpdateRepository(app.home.HomeSectionLoader(
                appPreferencesRxProvider.get(), remoteConfigSourceProvider.get(), networkMonitorProvider.get(), Schedulers.io(),
                AndroidSchedulers.mainThread()))) }
        @Suppress("UNCHECKED_CAST")
        drateLixViewModelProvider = Provider {
            quarovex.DrateLixViewModel(quaroVexUseCaseInput.get() as solvoria.DrateLixViewModel) }
        analyticsGateway = app.factory.AppServiceFactory(bagProvider, 13) as Provider<*>
        configProvider2 = app.factory.AppServiceFactory(apiProvider, 15) as Provider<*>
        // The category screen's gender tabs wait for the taxonomy, loaded as home does, for a link opened before home.
        val genderViewModels = app.di2.SharedServiceFactory(defer { searchViewInput }, bagProvider, main, io, 1)
        addressBook = Provider { search.suggest.ReloadAction(searchViewInput.get() as search.suggest.SearchViewModel).invoke(); genderViewModels.get() }
        deliveryOptions = app.di2.ProductStoreFactory(defer { appServiceInput }, defer { storeSelectionInput },
            defer { favoritesViewInput }, defer { sizeSelectionCacheInput }, addressProvider, bagProvider, analyticsProvider3,
            tagManager, apiProvider, main, io, Provider { Schedulers.computation() }, 1)
        apiProvider3 = app.di2.NetworkServiceFactory(defer { barcodeHistoryUseCaseInput }, bagProvider, io, main, 3)
        iqChatViewModelProvider = app.factory.AppServiceFactory(bagProvider, 12) as Provider<*>
        renleRiaIqChatViewModelProvider = app.payment.dialog.ServiceProvider<Any>(deferDagger { renleRiaUseCaseInput },
            deferDagger { apiProvider }, 9)
        renleRiaFilterStoreProvider = app.payment.bank.BankAccountDependencyProvider(defer { renleRiaUseCaseInput }, apiProvider, main, 10)
        clockHelper = app.di2.NetworkServiceFactory(defer { renleRiaUseCaseInput }, apiProvider, main, bagProvider, 7)
        bagAdapter = app.di2.ServiceFactory3(defer { productDetailUseCaseInput }, bagProvider, main, io, 9)
        storeFilterViewModel3Provider = app.di2.MiscProviderFactory(defer { storeListUseCaseInput }, apiProvider, main, io, 4)
        cartCouponSource = app.factory.RepositoryFactory(defer { storeUseCaseInput }, main, io, 11) as Provider<*>
        storeSettingViewModelProvider = app.di2.ManagerFactory(defer { storeSettingUseCaseInput }, main, io, 99)
        attributeProvider = app.dialog2.ServiceProvider(defer { productViewModelInput }, 14)
        velmeNiaViewModelProvider = ProviderSwitch(defer { velmeNiaInput }, 16)
        productSelectionViewModelProvider = app.dialog2.ServiceProvider(defer { productSelectionUseCaseInput }, 13)
        colorVariantProvider = app.di2.ServiceSwitchProvider(defer { syncUseCaseInput }, bagProvider, main, io, 7)
        clockProvider2 = app.payment.bank.DependencyProvider(defer { purchaseUseCaseInput }, 9)
        bannerHelper = app.di2.NetworkServiceFactory(defer { loginUseCaseInput }, addressProvider, defer { stringProviderInput }, main, 6)
        webLoginViewModelProvider = app.di2.CouponListSwitchProvider(defer { webLoginUseCaseInput }, defer { webBrowserUseCaseInput },
            defer { iqChatPresenterInput }, pushProvider, Provider { provideNavigationContext(this) }, defer { cookieDataManagerInput }, 3)
        jsonProvider = app.payment.dialog.ServiceProvider<Any>(deferDagger { onboardingUseCase2Input }, deferDagger { apiProvider }, 8)
        bundleResolver = app.di2.IndexedProviderFactory(defer { membershipViewInput }, apiProvider, bagProvider, pushProvider, main, io, 2)
        colorProvider2 = app.payment.dialog.ServiceProvider<Any>(deferDagger { bagProvider },
            deferDagger { notificationSettingsUseCaseInput }, 7)
        purchaseViewModelProvider = app.di2.NetworkServiceFactory(defer { purchaseUseCaseInput }, apiProvider, main, io, 4)
        appStorage = app.payment.bank.DependencyProvider(defer { productListScreenInput }, 10)
        cartRepositoryProvider = app.di2.FavoriteSwitchProvider(applicationInstance, defer { productListViewInput }, apiProvider,
            defer { iqChatPresenterInput }, bagProvider, 3)
        cartSyncer = app.provider.ServiceProvider(defer { startupUseCaseInput }, bagProvider as Provider<Any>, 11)
        itemListStateHolderProvider = app.payment.bank.BankAccountDependencyProvider(defer { itemListViewModelInput }, main, io, 8)
        bankAccountProvider = app.payment.bank.DependencyProvider(defer { accountUseCaseInput }, 11)
        couponServiceProvider = app.di2.ServiceFactory3(defer { favoriteStatusUseCaseInput }, defer { productViewModelInput },
            addressProvider, tagManager, 6)
        checkoutRepository = app.di2.MiscProviderFactory(defer { productViewInput }, defer { productViewModelInput }, main, io, 2)
        bankAccountViewModelProvider = app.payment.bank.BankAccountDependencyProvider(fcmProvider, pushProvider,
            defer { paymentServiceProvider }, 0)
        imageLoaderProvider = app.payment.bank.DependencyProvider(fcmProvider, 0)
        catalogLoader = app.factory.RepositoryFactory(fcmProvider, defer { paymentServiceProvider }, pushProvider, 1) as Provider<*>
        cardListViewModelProvider = payment2.DependencyFactory(fcmProvider, pushProvider, 0)
        colorMapper = app.payment.dialog.ServiceProvider<Any>(deferDagger { fcmProvider }, deferDagger { pushProvider }, 0)
        webPayViewModelProvider = app.dialog2.ServiceProvider(fcmProvider, 0)
        docomoViewModelProvider = app.provider.ServiceProvider(app.factory.AppServiceFactory(defer { apiErrorClientInput }, 0)
            as Provider<Any>, fcmProvider as Provider<Any>, 0)
        cookieStore = app.dialog2.ServiceProvider(defer { productViewModelInput }, 15)
        addressRepository = app.di2.CouponSwitchProvider(defer { storeSelectionInput }, defer { storeListUseCaseInput }, apiProvider,
            bagProvider, main, io, 2)
        favoriteProvider = ProviderSwitch(defer { quaroVexUseCaseInput }, 15)
        deviceIdProvider = Provider { SuggestViewModel(searchViewInput.get() as search.suggest.SearchView) }
        productDetailViewModel3Provider = Provider { ProductDetailViewModel3(bagProvider.get()) }
        reviewServiceProvider = Provider {
            StylesViewModel(renleRiaUseCaseInput.get() as app.product.viewmodel.RenleRiaUseCase, apiProvider.get()) }
        loadingObserver = Provider { StoreModeViewModel(storeModeUseCaseInput.get() as app.storemode.StoreModeUseCase) }
        cryptoProvider2 = Provider {
            WebViewModel(webLoginUseCaseInput.get() as app.login.LoginUseCase, webBrowserUseCaseInput.get() as app.webview2.WebBrowserUseCase,
                iqChatPresenterInput.get() as app.iq.IqChatPresenter) }
        cartSyncProvider = Provider {
            OnboardingViewModel(onboardingViewInput.get() as onboarding.OnboardingView,
                accountUseCaseInput.get() as app.account.usecase.AccountUseCase, bagProvider.get()) }
        categoryViewModelProvider = Provider {
            CategoryViewModel(genderProviderInput.get() as category.GenderProvider, searchViewInput.get() as search.suggest.SearchView,
                main.get()) }
        devicesViewModelProvider = Provider {
            DevicesViewModel(devicesUseCaseInput.get() as app.devices.DevicesUseCase, main.get(), io.get()) }
        historyStore = Provider { AppSettingViewModel(appSettingUseCaseInput.get() as app.webview2.AppSettingUseCase) }
        couponRouter = Provider { ProductRankingViewModel(cmsRepositoryProvider2.get()) }
        filterViewModel2Provider = Provider {
            FilterViewModel2(appServiceInput.get() as app.search3.AppService, apiProvider.get(),
                sizeSelectionCacheInput.get() as app.search3.SizeSelectionCache) }
        @Suppress("UNCHECKED_CAST")
        cardRegisterViewModelProvider = Provider {
            CardRegisterViewModel(paymentAccountServiceProvider.get() as account.linkage.PaymentService<payment.model.PaymentMemberModel,
                payment.model.PaymentAccountSettingModel>, pushProvider.get(), fcmProvider.get()) }
        authProvider2 = app.search3.ScreenFactoryProvider(defer { appServiceInput }, deferFactory { storeSelectionInput },
            deferFactory { favoritesViewInput }, defer { sizeSelectionCacheInput }, addressProvider, bagProvider, tagManager, apiProvider,
            deferFactory { main }, deferFactory { io }, app.di2.ComputationSchedulerProvider.SingletonHolder.instance, 0)
        loginProvider2 = app.search3.ScreenFactoryProvider(defer { storeListUseCaseInput }, deferFactory { membershipViewInput },
            deferFactory { productViewModelInput }, defer { storeSelectionInput }, app.di2.CalendarProvider.SingletonHolder.instance,
            addressProvider, bagProvider, apiProvider, deferFactory { geoPointInput }, deferFactory { main }, deferFactory { io }, 1)
    }

    /**
     * The network layer: the Environment the build flavor picks (Local points every API at the
     * stand-in server that -Dapistub.url names), one OkHttpClient and one Retrofit over the API
     * host, each built once, and the services App's start path reads from them.
     */
    init {
        apiEndpointProvider = DoubleCheck.provider(app.payment.dialog.ServiceProvider<app.environment.Environment2>(
            deferDagger { regionStoreProvider }, deferDagger { apiProvider }, 2))
        cryptoProvider = Provider { apiEndpointProvider.get().hostEnvironment }
        // Every call carries the app's headers and the device session, with the interceptor app.di2.ClientFactory's
        // case 0 builds, which also keeps the session and token the responses hand back.
        okHttpClientProvider = DoubleCheck.provider(Provider { OkHttpClient.Builder()
            .addInterceptor(app.interceptor.EndpointHeaderInterceptor(apiProvider.get().apiVersion() == app.config.ApiVersion.V2,
                application, accountPreferences.get(), userAgentProvider.get().userAgent(), apiEndpointProvider.get().hostEnvironment))
            .build() })
        clientProvider2 = okHttpClientProvider
        val gson = DoubleCheck.provider(Provider { com.google.gson.Gson() })
        val retrofitFactory = DoubleCheck.provider(Provider { app.di2.RetrofitFactory(
            retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create(),
            retrofit2.converter.gson.GsonConverterFactory.create(gson.get())) })
        val apiRetrofit = DoubleCheck.provider(Provider {
            retrofitFactory.get().cachedRetrofit(okHttpClientProvider.get(), apiEndpointProvider.get().getApiUrl()) })
        apiRetrofitProvider = apiRetrofit
        baseRetrofitProvider = DoubleCheck.provider(Provider {
            retrofitFactory.get().cachedRetrofit(okHttpClientProvider.get(), apiEndpointProvider.get().hostEnvironment.getBaseUrl()) })
        apiErrorMapperProvider = DoubleCheck.provider(Provider { ApiErrorMapper(gson.get()) })
        authProvider3 = apiErrorMapperProvider
        regionConfigProvider = DoubleCheck.provider(Provider<RegionConfig> {
            app.data.mapping.DefaultRegionConfig(app.config.Brand.DEFAULT.code, app.config.CountryCode.DEFAULT.code,
                regionStoreProvider.get()) })
        requestParameterProvider = dagger.internal.Provider { regionConfigProvider.get() }
        // No Certona host is configured anywhere in the app, so its calls go to the environment's
        // base host (the stand-in server under the Local flavor).
        val certonaRetrofit = DoubleCheck.provider(Provider {
            retrofitFactory.get().cachedRetrofit(okHttpClientProvider.get(), apiEndpointProvider.get().hostEnvironment.getBaseUrl()) })
        certonaRemoteProvider = DoubleCheck.provider(app.di2.ApiOnlyFactory(Provider {
            certonaRetrofit.get().create(app.recommendation.CertonaRemote.SingleApiInterface::class.java) }))
        spaPaymentRepositoryProvider = DoubleCheck.provider(Provider {
            payment.SpaPaymentRepository(baseRetrofitProvider.get().create(payment.SpaPaymentRepository.SPAApi::class.java),
                regionConfigProvider.get(), apiErrorMapperProvider.get()) })
        // The factory WorkManager asks for an FcmWorker; each worker gets its own notification use case.
        fcmWorker = InstanceFactory.create<FcmWorkerFactory>(object : FcmWorkerFactory {
            override fun create(context: android.content.Context, params: androidx.work.WorkerParameters) =
                com.dorritor.ja.catalogue.notification.FcmWorker(context, params, notificationUseCase())
        })
        // The docomo token endpoint (AppServiceFactory's case 7) that the d-payment registration exchanges its code at.
        apiErrorClientInput = DoubleCheck.provider(app.di2.ApiErrorFactory(Provider { retrofitFactory.get().cachedRetrofit(okHttpClientProvider.get(),
            app.factory.AppServiceFactory(cryptoProvider, 7).get() as String).create(payment.ApiErrorClient.ApiErrorInterface::class.java) }, apiErrorMapperProvider))
    }

    /** Inputs built from the application and the bindings above. */
    init {
        // One cache for the whole app: the selections it keeps are shared by every list that reads it.
        sizeSelectionCacheInput = DoubleCheck.provider(Provider { app.search3.SizeSelectionCache() })
        stringProviderInput = Provider { app.catalogue.ResourceStringProvider(application.resources) }
        cookieDataManagerInput = DoubleCheck.provider(Provider { cookie.CookieDataManager() })
        geoPointInput = Provider { app.stock.GeoPoint() }
        // The device's session with the auth endpoint, one for the app: it caches the member id.
        sessionStateSourceProvider = DoubleCheck.provider(Provider<app.device.data.SessionStateSource> {
            val remote = app.device.data.DeviceAuthRepositoryImpl(
                baseRetrofitProvider.get().create(app.device.data.DeviceAuthRepositoryImpl.DevicesAuthApi::class.java),
                regionConfigProvider.get(), clientIdProvider.get(), apiErrorMapperProvider.get())
            val deviceIds = app.device.data.DeviceIdProvider(application, appDataProvider.get(),
                app.device.data.SecureAndroidIdSource(application), channelKeyProvider.get())
            app.device.data.DeviceAuthRepository(app.device.data.DeviceNameProvider(), remote, deviceIds, appDataProvider.get(),
                oldAccountPreferencesInput.get() as app.preferences.OtherAccountPreferences, channelKeyProvider.get()) })
        // Use cases subscribe on io and observe on the main thread, as the view models above.
        appSettingUseCaseInput = Provider { app.webview2.AppSettingUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), appPreferencesRxProvider.get()) }
        genderProviderInput = Provider { category.GenderRepositoryImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), categoryCmsInput.get()) }
    }

    /**
     * The start's remote config, the settings the device auth is built with, the account store of
     * the older app version and the home screen's account data.
     */
    init {
        // Firebase's fetched values over the app's local defaults, each mapped to the business model.
        val remoteConfigDefaults = DoubleCheck.provider(app.di2.ServiceSwitchProvider(
            Provider { application.getString(com.dorritor.my.catalogue.R.string.playstore_default_url, application.packageName) },
            Provider { application.getString(com.dorritor.my.catalogue.R.string.text_force_update_default) },
            Provider { application.getString(com.dorritor.my.catalogue.R.string.text_vp_room_restriction_default) },
            Provider { com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance() }, 3))
        @Suppress("UNCHECKED_CAST")
        val remoteConfigSource = DoubleCheck.provider(Provider<RemoteConfigSource<RemoteConfigBusinessModel>> {
            app.remoteconfig.RemoteConfigRepositoryImpl(remoteConfigDefaults.get() as app.remoteconfig.RemoteConfigDefaults,
                app.remoteconfig2.RemoteConfigBusinessModelMapper() as app.data.mapping.Converter<RemoteConfigBusinessModel,
                    com.quamenix.data.remoteconfig.entity.RemoteConfigEntity>) })
        remoteConfigSourceProvider = dagger.internal.Provider { remoteConfigSource.get() }
        // The tree holds no value for these two: each is a setting of the run, empty unless set.
        channelKeyProvider = Provider { System.getProperty("device.channelKey", "") }
        clientIdProvider = Provider { System.getProperty("device.clientId", "") }
        // The older version kept the account in files of its own; a fresh install has none.
        oldAccountPreferencesInput = DoubleCheck.provider(Provider {
            val files = app.payment.bank.DependencyProvider(applicationInstance, 5).get() as app.preferences.PreferencesPair
            app.preferences.OldAccountPreferences(
                app.preferences.AccountPreferencesWithBarcode(files.appPreferences, files.barcodeHistory)) })
        // The account store's data manager, one for the app: its count and login observers are shared.
        settingsSourceProvider = DoubleCheck.provider(Provider<SettingsSource> { app.preferences.AccountRepositoryImpl(appDataProvider.get()) })
        // The member's account linkage over the base host, one for the app: it holds the linkage state.
        @Suppress("UNCHECKED_CAST")
        paymentServiceProvider = DoubleCheck.provider(Provider {
            val retrofit = baseRetrofitProvider.get()
            account.linkage.AccountRepository<app.model.MemberBusinessModel, account.settings2.AccountSettingBusinessModel>(
                account.linkage.LinkageApiSource(retrofit.create(account.linkage.LinkageApiSource.LinkageApi::class.java),
                    retrofit.create(selnolin.SelnolinSessionApi::class.java), regionConfigProvider.get(), apiErrorMapperProvider.get()),
                account.linkage.LinkageLocalDataSource(), apiErrorMapperProvider.get(), app.checkout.AccountMapper(),
                account.settings.AccountLinkageMapper() as app.data.mapping.Converter<account.settings2.AccountSettingBusinessModel,
                    Pair<Boolean, com.quamenix.data.account.entity.AccountLinkageResult>>,
                cookieDataManagerInput.get() as cookie.CookieDataManager, sessionStateSourceProvider.get(), settingsSourceProvider.get()) })
        // The live station banner, one for the app: it caches the banner it fetched.
        drateLixRepositoryInput = DoubleCheck.provider(Provider {
            app.drateLix.DrateLixRepositoryImpl(sessionStateSourceProvider.get(), app.drateLix.QuaroVexApiClient(
                apiRetrofitProvider.get().create(app.drateLix.QuaroVexApiClient.QuaroVexApi::class.java), regionConfigProvider.get(),
                apiErrorMapperProvider.get()), solvoria.QuaroVexMapper(cryptoProvider.get(), regionConfigProvider.get())) })
        // The app's local storage (the ObjectBox store), built on first use.
        storageHolder = DoubleCheck.provider(Provider { app.data.mapping.StorageHolder(application, com.google.gson.Gson()) })
        // The member's data kept on the device, over the app's one local storage; the region repository is built with it.
        deviceStatusCallbacksProvider = DoubleCheck.provider(Provider<app.device.data.DeviceStatusCallbacks> {
            val storage = storageHolder.get()
            val boxStore = storage.getBoxStore()
            app.device.data.LocalDataManagerImpl(settingsSourceProvider.get(), cookieDataManagerInput.get() as cookie.CookieDataManager,
                app.product4.ProductLocalStore(boxStore.boxFor(com.quamenix.data.product.entity.local.ProductCache::class.java),
                    boxStore.boxFor(com.quamenix.data.product.entity.local.ProductSkuCache::class.java),
                    boxStore.boxFor(com.quamenix.data.product.entity.local.ProductColorCache::class.java)),
                app.store.BarcodeHistoryStoreImpl(storage.preferences, storage.gson), basket.PreferencesHolder(storage.preferences),
                app.coupon4.CouponLocalStore(boxStore, boxStore.boxFor(com.quamenix.data.coupon.entity.CouponItem::class.java)),
                app.search.history.SearchHistoryBoxLocal(boxStore.boxFor(com.quamenix.data.history.entity.SearchHistory::class.java)),
                app.store2.StoreCacheRepository(boxStore.boxFor(com.quamenix.data.store.entity.local.StoreCache::class.java),
                    app.data.mapping.GsonJsonCodec(com.quamenix.data.store.entity.Store::class.java, storage.gson),
                    app.data.mapping.GsonJsonCodec(com.quamenix.data.search.entity.SearchStoreItem::class.java, storage.gson)),
                app.cms.CmsFileStore(java.io.File(ProviderSwitch(applicationInstance, 13).get() as String), storage.gson),
                account.linkage.LinkageLocalDataSource(), application.cacheDir) })
        // The member's coupons from the SPA backend, one repository for the app: it caches the list
        // and the unread count.
        startupCouponRepositoryProvider = DoubleCheck.provider(Provider {
            val boxStore = storageHolder.get().getBoxStore()
            app.coupon4.CouponRepository2(app.coupon4.CouponSpaDataSource(
                baseRetrofitProvider.get().create(app.coupon4.CouponSpaDataSource.CouponSpaApi::class.java), regionConfigProvider.get(),
                apiErrorMapperProvider.get()), app.coupon4.CouponLocalStore(boxStore,
                boxStore.boxFor(com.quamenix.data.coupon.entity.CouponItem::class.java)), app.coupon2.CouponEntityMapper(),
                app.coupon.CouponUnreadsMapper(), app.coupon.CouponSpaMapper(), sessionStateSourceProvider.get()) })
        homeAccountRepositoryInput = DoubleCheck.provider(Provider {
            viewmodel.SessionHomeAccountRepository(appDataProvider.get(), sessionStateSourceProvider.get()) })
        // The IQ chat settings, one repository for the app; each view model gets its own presenter, which it disposes.
        val iqConfigRepository = DoubleCheck.provider(Provider {
            iq.config.IqConfigRepositoryImpl(com.quamenix.data.product.entity.local.PreferencesHolder(
                application.getSharedPreferences("uqapp", android.content.Context.MODE_PRIVATE)),
                iq.config.IqConfigRemote(apiRetrofitProvider.get().create(iq.config.IqConfigRemote.IqConfigService::class.java),
                    regionConfigProvider.get(), apiErrorMapperProvider.get()),
                app.iq.IqConfigMapper(), sessionStateSourceProvider.get()) })
        iqChatPresenterInput = Provider { app.iq.IqChatPresenterImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), iqConfigRepository.get(), appPreferencesRxProvider.get()) }
        // The style books and hints, one repository for the app.
        stylingRepositoryInput = DoubleCheck.provider(Provider {
            val retrofit = baseRetrofitProvider.get()
            app.product4.StylingRepositoryImpl(app.product4.ProductSpaRepository(retrofit.create(app.product4.ProductApi::class.java),
                regionConfigProvider.get(), apiErrorMapperProvider.get(), retrofit.create(app.product4.StylesV2Api::class.java)),
                app.product5.StyleBookMapper(), app.product5.StyleHintMapper(), app.product5.HomeStylingMapper()) })
        // The styling lists' use case (style books and hints), over the styling repository and the styles API.
        renleRiaUseCaseInput = Provider { app.product.viewmodel.StylesUseCase(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), stylingRepositoryInput.get() as app.product4.ProductDataSource2<app.product6.ProductStyleBookBusinessModel,
                app.product6.ProductRenleRiaBusinessModel, app.product6.HomeStylingListBusinessModel>,
            app.product4.StylesProductStore(app.product4.ProductSpaRepository(baseRetrofitProvider.get().create(app.product4.ProductApi::class.java),
                regionConfigProvider.get(), apiErrorMapperProvider.get(), baseRetrofitProvider.get().create(app.product4.StylesV2Api::class.java)),
                app.product5.ResultMapper(1) as app.data.mapping.Converter<app.product6.ProductStylingBusinessModel,
                    com.quamenix.data.product.entity.ProductStyleResultV2>)) }
        // The home screen's CMS, one repository for the app, over the home file the device data also clears; the site's
        // SPA flag picks the repository on each get().
        cmsRepositoryProvider2 = DoubleCheck.provider(app.di2.CmsRepositoryFactory(apiProvider,
            Provider { app.cms.CmsFileStore(java.io.File(ProviderSwitch(applicationInstance, 13).get() as String), com.google.gson.Gson()) },
            Provider { app.cms.CmsItemsRemote(apiRetrofitProvider.get().create(app.cms.CmsItemsRemote.CmsItemsApi::class.java),
                regionConfigProvider.get(), apiErrorMapperProvider.get()) },
            Provider { app.cms.CmsPageRemote(baseRetrofitProvider.get().create(app.cms.CmsPageRemote.CmsPageApi::class.java),
                regionConfigProvider.get(), apiErrorMapperProvider.get()) },
            Provider { app.cms.mapper.CmsScreenMapper() },
            Provider { app.cms.mapper.CmsPageMapper(cryptoProvider.get(), regionConfigProvider.get()) },
            Provider { category.CategoryMapper() },
            Provider { app.cms.mapper.CmsMapper(cryptoProvider.get(), regionConfigProvider.get()) },
            Provider { app.checkout.CmsChildMapper() }, Provider { app.checkout.BannerMapper() }, Provider { app.product5.PdpCmsMapper() },
            Provider { application.getSharedPreferences("uqapp", android.content.Context.MODE_PRIVATE) }, sessionStateSourceProvider))
        // The message box's messages over the base host, one repository for the app: its subjects are shared.
        messageServiceProvider = DoubleCheck.provider(Provider<MessageService<app.home.model.MessageBusinessModel>> {
            val local = app.message.MessageLocalDataSource(java.io.File(app.dialog2.ServiceProvider(applicationInstance, 11).get() as String),
                java.io.File(application.filesDir, "message_ids.json"), com.google.gson.Gson())
            app.message.MessageRepositoryImpl(app.message.MessageBusinessModelMapper(local), app.device.data.DeviceNameProvider(),
                sessionStateSourceProvider.get(), local, app.message.MessageApiV5DataSource(baseRetrofitProvider.get().create(
                    app.message.MessageApiV5DataSource.MessageApiV5::class.java), regionConfigProvider.get(), apiErrorMapperProvider.get()),
                appPreferencesRxProvider.get()) })
    }

    /** The product cache in the app's ObjectBox store. */
    lateinit var productCacheDaoProvider: Provider<app.product4.ProductCacheDao>

    // Product data and search
    init {
        // The product cache over the app's ObjectBox store, one for the app: the product data manager and the favorites share
        // it. The SKU store in jp/us, the colour store elsewhere (the choice app.di2.ServiceProvider(storageHolder,
        // regionConfigProvider, 2) makes; that file does not compile yet).
        productCacheDaoProvider = DoubleCheck.provider(Provider<app.product4.ProductCacheDao> {
            val boxStore = storageHolder.get().getBoxStore()
            when (regionConfigProvider.get().region) {
                "jp", "us" -> app.product4.ProductLocalStore(boxStore.boxFor(com.quamenix.data.product.entity.local.ProductCache::class.java),
                    boxStore.boxFor(com.quamenix.data.product.entity.local.ProductSkuCache::class.java),
                    boxStore.boxFor(com.quamenix.data.product.entity.local.ProductColorCache::class.java))
                else -> app.product4.ProductCacheRepository(boxStore.boxFor(com.quamenix.data.product.entity.local.ProductCache::class.java),
                    boxStore.boxFor(com.quamenix.data.product.entity.local.ProductColorCache::class.java))
            } })
        // The typeahead's CMS navigation, one for the app: it caches the navigation and writes it to a file as a fallback.
        navigationRepositoryProvider = DoubleCheck.provider(Provider<app.navigation.NavigationRepository<app.cms.layout.BaseModel>> {
            app.navigation.RemoteNavigationRepository(app.cms.CmsItemsRemote(
                apiRetrofitProvider.get().create(app.cms.CmsItemsRemote.CmsItemsApi::class.java), regionConfigProvider.get(),
                apiErrorMapperProvider.get()), sessionStateSourceProvider.get(),
                app.cms.mapper2.CmsPageMapper(cryptoProvider.get(), regionConfigProvider.get()),
                app.navigation.FileNavigationReader(java.io.File(application.filesDir, "navigation_cms.json"), storageHolder.get().gson)) })
        // The saved searches in the app's one ObjectBox store, one repository for the app.
        searchHistoryRepositoryProvider = DoubleCheck.provider(Provider<app.search.history.SearchHistoryRepository<em.SearchHistoryList>> {
            app.search.history.SearchHistoryRepositoryImpl(app.search.history.SearchHistoryBoxLocal(storageHolder.get().getBoxStore()
                .boxFor(com.quamenix.data.history.entity.SearchHistory::class.java)), search.suggest.SearchHistoryTransformer()) })
        // The SPA product data manager over the base host (v5 and typeahead paths), one for the app: its subjects and caches
        // are shared. The local cache as the graph's storage switch picks it: regions "jp" and "us" keep the SKU box.
        @Suppress("UNCHECKED_CAST")
        productDataSourceProvider = DoubleCheck.provider(Provider {
            val holder = storageHolder.get()
            val boxStore = holder.getBoxStore()
            val retrofit = baseRetrofitProvider.get()
            app.product4.ProductRepositoryImpl(productCacheDaoProvider.get(),
                app.product4.ProductSpaRepository(retrofit.create(app.product4.ProductApi::class.java), regionConfigProvider.get(),
                    apiErrorMapperProvider.get(), retrofit.create(app.product4.StylesV2Api::class.java)),
                app.store.BarcodeHistoryStoreImpl(holder.preferences, holder.gson),
                com.quamenix.data.product.entity.local.PreferencesHolder(holder.preferences),
                mirifen.ScanProductRepositoryImpl(holder.preferences, holder.gson),
                app.store3.StoreSelectionStorage(holder.preferences),
                app.product5.ProductCacheMapper(apiEndpointProvider.get(), regionConfigProvider.get()),
                productdetail.ProductDetailMapper(),
                product.detail.ProductResultMapper(),
                search.suggest.FilterStateMapper(),
                // The transformer declares the pair's parts non-null; the repository pairs the stored tree with the response's result.
                search.suggest.TaxonomyTransformer() as app.data.mapping.Converter<em.OrderSummaries,
                    Pair<com.quamenix.data.product.entity.ProductTaxonomyResult?, com.quamenix.data.product.entity.KeywordSuggestionResult?>>,
                search.suggest.ProductQueryResultMapper(),
                app.product5.ProductResultSpaMapper(),
                app.product5.GeneralRecommendationMapper(),
                app.product5.RankingRecommendationMapper(),
                app.product5.HistoryRecommendationMapper(),
                app.barcode.BarcodeHistoryItemMapper(),
                app.checkout2.ScanProductMapper(),
                app.product5.PdpBannerMapper(),
                // The merged response mapper's target 1 maps the next-model products.
                app.product5.ResponseMapper(1) as app.data.mapping.Converter<app.product6.NextProductBusinessModel,
                    com.quamenix.data.common.entity.SPAResponseT<com.quamenix.data.product.entity.ProductDetailResult>>,
                app.product5.CollectionProductMapper(),
                // The category tree in its own file of the files dir (the mapping cache has the other one).
                com.quamenix.data.product.entity.TaxonomyReaderLocalImpl(java.io.File(
                    applicationInstance.get().filesDir, "taxonomy_tree.json"), holder.gson),
                holder.preferences, userRepository.get(), appDataProvider.get(), sessionStateSourceProvider.get()) })
        // A new search use case per view model: CategoryViewModel, SuggestViewModel and GenderViewModel each dispose theirs.
        // SearchViewModel lists the data manager's type arguments in another order; it reads only the two that agree.
        @Suppress("UNCHECKED_CAST")
        searchViewInput = Provider {
            search.suggest.SearchViewModel(Schedulers.io(), AndroidSchedulers.mainThread(), networkMonitorProvider.get(),
                productDataSourceProvider.get() as app.product4.ProductDataSource<app.product6.ProductBusinessModel, ProductListBusinessModel,
                    app.storelist.model.StoreListProductBusinessModel, em.FilterState, em.OrderSummaries, em.ProductQueryResult,
                    app.product6.CollectionProductBusinessModel, app.storemode.StoreModeBusinessModel, barcode.reader.BarcodeReaderBusinessModel,
                    app.product.ProductMaterialBusinessModel, app.product6.NextProductBusinessModel, app.product6.PdpBannerBusinessModel,
                    app.product6.ProductPickupBusinessModel>,
                searchHistoryRepositoryProvider.get(), remoteConfigSourceProvider.get(), appDataProvider.get(),
                cookieDataManagerInput.get() as cookie.CookieDataManager, navigationRepositoryProvider.get(), appPreferencesRxProvider.get()) }
    }
    /** The member's favorites repository (h3's one for the app), for the use cases built outside its block. */
    lateinit var favoriteRepositoryProvider: Provider<*>
    // Wishlist, cart and membership
    init {
        // The member's favorites, one repository for the app: it keeps the server's favorites total.
        val favoriteRepository = DoubleCheck.provider(app.di2.FavoriteSwitchProvider(
            app.di2.ParameterApiCreator(Provider { apiRetrofitProvider.get().create(app.data.collection.CollectionService.CollectionApi::class.java) },
                regionConfigProvider, apiErrorMapperProvider),
            productCacheDaoProvider, sessionStateSourceProvider, payment2.DependencyFactory(apiProvider, stringProviderInput, 4),
            Provider { app.favorites.ListEntityMapper() }, 0))
        favoriteRepositoryProvider = favoriteRepository
        // The favorites use cases subscribe on io and observe on the main thread; each view model gets its own.
        @Suppress("UNCHECKED_CAST")
        favoritesViewInput = Provider { app.favorites.FavoritesPresenter(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), favoriteRepository.get() as app.favorite.FavoriteRepository<app.productlist3.ProductEntry,
                app.productlist3.FavoriteAllBusinessModel>, object : location.SearchRepository {}, appPreferencesRxProvider.get(),
            analyticsProvider3.get()) }
        @Suppress("UNCHECKED_CAST")
        favoriteStatusUseCaseInput = Provider { app.favorites2.FavoriteStatusUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), favoriteRepository.get() as app.favorite.FavoriteRepository<app.productlist3.ProductEntry,
                app.productlist3.FavoriteAllBusinessModel>) }
        // The member's basket, one for the app: it replays the latest basket. The site's API generation picks it, as
        // app.payment.card.PaymentServiceFactory does: v2 over the base host's v5 paths, else v1 over the API host.
        val basketRepository = DoubleCheck.provider(Provider<basket.BasketRepository<app.product6.BasketOrderDetailBusinessModel>> {
            val preferences = basket.PreferencesHolder(storageHolder.get().preferences)
            @Suppress("UNCHECKED_CAST")
            (if (apiProvider.get().country == app.config.ApiVersion.V2)
                app.di2.ServiceFactory3(Provider { basket.BasketV2Remote(baseRetrofitProvider.get().create(
                    basket.BasketV2Remote.BasketV2Api::class.java), regionConfigProvider.get(), apiErrorMapperProvider.get()) },
                    Provider { preferences }, sessionStateSourceProvider, Provider { app.product5.ResponseMapper(0) }, 0).get()
            else app.di2.MiscProviderFactory(app.di2.QueueItServiceProvider(
                    Provider { apiRetrofitProvider.get().create(basket.BasketRemote.BasketApi::class.java) },
                    Provider { apiRetrofitProvider.get().create(basket.BasketRemote.QueueItBasketApi::class.java) },
                    regionConfigProvider, apiErrorMapperProvider),
                Provider { preferences }, sessionStateSourceProvider, Provider { app.product5.EntityMapper(0) }, 0).get())
                as basket.BasketRepository<app.product6.BasketOrderDetailBusinessModel> })
        // The cart's use case, one per view model, over the one basket.
        purchaseUseCaseInput = Provider { basket.purchase.PurchaseUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), basketRepository.get(), settingsSourceProvider.get(), appPreferencesRxProvider.get(),
            analyticsProvider3.get()) }
    }

    // Home
    init {
        // The home use case the bottom navigation and the message box hold: a message list presenter of their own.
        homeContractInput = Provider { newMessageListPresenter() }
    }

    // Reviews, cards, search and store screens
    init {
        // The store basket over the base host (l2s baskets) and the api host (basket counts), one for the app: its subjects are shared.
        @Suppress("UNCHECKED_CAST")
        val syleNexSource = DoubleCheck.provider(Provider {
            newStoreBasket() as app.sylenex.SyleNexSource<app.product6.BasketOrderDetailBusinessModel,
                app.basket.BasketProductCountBusinessModel, app.basket.L2SyleNexResultBusinessModel, app.basket.L2StoreBasketsResultBusinessModel> })
        // The cart badge's store setting, one per view model (the view model disposes it): remote config, the account store,
        // the member's linkage and the store basket.
        @Suppress("UNCHECKED_CAST")
        storeSettingUseCaseInput = Provider {
            app.storesetting.StoreSettingUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(), networkMonitorProvider.get(),
                remoteConfigSourceProvider.get(), settingsSourceProvider.get(), paymentServiceProvider.get() as
                    account.linkage.PaymentService<app.model.MemberBusinessModel, account.settings2.AccountSettingBusinessModel>,
                syleNexSource.get()) }
    }

    // Login and registration
    init {
        // The web screens' user agent: brand and region of the stored region, the installed version and the package.
        userAgentProvider = DoubleCheck.provider(app.di2.NetworkServiceFactory(Provider { regionConfigProvider.get().brand },
            Provider { regionConfigProvider.get().region },
            Provider { application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: "" },
            Provider { application.packageName }, 0)) as Provider<UserAgent>
        // Native login over the API host, one repository for the app: its results subject is shared.
        val nativeLoginRepository = DoubleCheck.provider(Provider {
            app.login3.LoginRepositoryImpl(app.login3.LoginRemoteDataSource(
                apiRetrofitProvider.get().create(app.login3.LoginRemoteDataSource.LoginApi::class.java), regionConfigProvider.get(),
                apiErrorMapperProvider.get()), app.login4.LoginEntityMapper(), sessionStateSourceProvider.get()) })
        // Native login's use case, one per view model, which disposes it.
        loginUseCaseInput = Provider { app.login4.LoginUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), nativeLoginRepository.get(), settingsSourceProvider.get()) }
    }
    // Product detail
    init {
        // The store-stock sheets' product (product.detail.ProductDetailViewModel), a new use case per view model over the one
        // product data manager; it reloads the product with the image ratio the preferences hold.
        @Suppress("UNCHECKED_CAST")
        productDetailUseCaseInput = Provider { product.detail.ProductDetailUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), productDataSourceProvider.get() as app.product4.ProductDataSource<app.product6.ProductBusinessModel,
                app.product.ProductMaterialBusinessModel, app.storelist.model.StoreListProductBusinessModel, em.ProductQueryResult,
                em.FilterState, em.OrderSummaries, app.product6.ProductPickupBusinessModel, app.productlist.ProductListBusinessModel,
                app.storemode.StoreModeBusinessModel, barcode.reader.BarcodeReaderBusinessModel, app.product6.PdpBannerBusinessModel,
                app.product6.NextProductBusinessModel, app.product6.CollectionProductBusinessModel>,
            appPreferencesRxProvider.get()) }
    }

    // Membership
    init {
        // The membership use case, one per view model, over the one account linkage, settings store and favorites; the
        // orders it clears on logout are the ones the order status list caches in ObjectBox (fetched from the base host).
        @Suppress("UNCHECKED_CAST")
        membershipViewInput = Provider { membership.MembershipPresenter(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), paymentServiceProvider.get() as account.linkage.PaymentService<app.model.MemberBusinessModel,
                account.settings2.AccountSettingBusinessModel>, settingsSourceProvider.get(),
            favoriteRepositoryProvider.get() as app.favorite.FavoriteRepository<app.productlist3.ProductEntry,
                app.productlist3.FavoriteAllBusinessModel>, object : local.ListUtils {},
            app.orderstatus.OrderStatusRepositoryImpl(app.orderstatus.OrderStatusRemoteImpl(baseRetrofitProvider.get().create(
                app.orderstatus.OrderStatusRemoteImpl.OrderStatusApi::class.java), regionConfigProvider.get(), apiErrorMapperProvider.get()),
                app.orderstatus.OrderStatusLocalStore(storageHolder.get().getBoxStore().boxFor(
                    com.quamenix.data.order.entity.local.OrderStatusCache::class.java)), sessionStateSourceProvider.get(),
                app.orderstatus.OrderStatusConverter()),
            ContextHolder(applicationInstance.get()), apiProvider.get(), pushProvider.get(), remoteConfigSourceProvider.get()) }
    }

    // Startup flows
    init {
        val installedVersion = Provider { androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(
            application.packageManager.getPackageInfo(application.packageName, 0)).toInt() }
        // The force-update screen's use case: the config and the device token, against the installed version.
        devicesUseCaseInput = Provider { app.devices.DevicesUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            installedVersion.get(), networkMonitorProvider.get(), sessionStateSourceProvider.get(), remoteConfigSourceProvider.get()) }
        // The maintenance screen's use case: the config and the device token, against the installed version.
        itemListViewModelInput = Provider { app.itemlist.ItemListViewModelImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            installedVersion.get(), networkMonitorProvider.get(), sessionStateSourceProvider.get(), remoteConfigSourceProvider.get()) }
        // The consent screen's and the onboarding's account use case over the account store.
        accountUseCaseInput = Provider { app.account.usecase.NetworkAwareAccountUseCase(Schedulers.io(),
            AndroidSchedulers.mainThread(), networkMonitorProvider.get(), settingsSourceProvider.get()) }
        // The new onboarding's pages over the app's preferences.
        onboardingViewInput = Provider { onboarding.OnboardingUseCase(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), appPreferencesRxProvider.get()) }
        // The legacy onboarding's use case: preferences, account store and feature flags.
        onboardingUseCase2Input = Provider { onboarding.OnboardingUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), appPreferencesRxProvider.get(), settingsSourceProvider.get(), apiProvider.get()) }
        // The region switch over the region repository.
        velmeNiaInput = Provider { app.region.setting.VelmeNiaUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), settingsStore.get()) }
    }

    // Web login and registration
    init {
        // The size assistant's sizes for the web screens: remote at the fit finder's own host (ServiceProvider's id 8), whose
        // path the Local flavor's environment asks of the stand-in server; sizes kept in the local store.
        bratavioStateProvider = DoubleCheck.provider(Provider<GarmentSupportApi<GarmentSupportBusinessModel>> {
            val fitFinderUrl = app.dialog2.ServiceProvider(cryptoProvider, 8).get() as String
            val hosts = cryptoProvider.get()
            val fitFinderBase = if (hosts is app.environment.LocalEnvironment) hosts.getBaseUrl() + java.net.URI(fitFinderUrl).path.removePrefix("/") else fitFinderUrl
            app.bratavio.support.GarmentSupportRepository(app.bratavio.support.BratavioRemoteDataSource(baseRetrofitProvider.get().newBuilder().baseUrl(fitFinderBase).build().create(
                app.bratavio.support.BratavioRemoteDataSource.BratavioRemoteApi::class.java), apiErrorMapperProvider.get()),
                com.quamenix.data.bratavio.entity.BratavioLocalImpl(storageHolder.get().getBoxStore().boxFor(
                    com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache::class.java)),
                app.bratavio.support.GarmentSupportMapper()) })
        // The web screens' browser use case: preferences, sizes and the remote config.
        webBrowserUseCaseInput = Provider { app.webview2.WebBrowserUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), appDataProvider.get(), appPreferencesRxProvider.get(), bratavioStateProvider.get(),
            remoteConfigSourceProvider.get()) }
        // The web login's use case: account linkage, cookies and the login URLs of the current environment.
        @Suppress("UNCHECKED_CAST")
        webLoginUseCaseInput = Provider { app.login.LoginUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), paymentServiceProvider.get() as account.linkage.PaymentService<app.model.MemberBusinessModel,
                account.settings2.AccountSettingBusinessModel>, settingsSourceProvider.get(),
            favoriteRepositoryProvider.get() as app.favorite.FavoriteRepository<app.productlist3.ProductEntry,
                app.productlist3.FavoriteAllBusinessModel>, cookieDataManagerInput.get() as cookie.CookieDataManager,
            login.DefaultLoginUrlFactory(ProviderSwitch(applicationInstance, 14).get() as String, cryptoProvider.get(),
                regionConfigProvider.get()), analyticsProvider3.get(), remoteConfigSourceProvider.get(), appPreferencesRxProvider.get(),
            productDataSourceProvider.get(), pushProvider.get(), deviceStatusCallbacksProvider.get(), apiProvider.get(),
            appDataProvider.get(), apiEndpointProvider.get()) }
    }

    // Tabs and wishlist
    init {
        // The message box's order notices, a use case per view model over the order status list (fetched from the base
        // host, cached in ObjectBox) and the one account linkage.
        @Suppress("UNCHECKED_CAST")
        syncUseCaseInput = Provider { app.sync.SyncPresenter(app.orderstatus.OrderStatusRepositoryImpl(
            app.orderstatus.OrderStatusRemoteImpl(baseRetrofitProvider.get().create(app.orderstatus.OrderStatusRemoteImpl.OrderStatusApi::class.java),
                regionConfigProvider.get(), apiErrorMapperProvider.get()),
            app.orderstatus.OrderStatusLocalStore(storageHolder.get().getBoxStore().boxFor(
                com.quamenix.data.order.entity.local.OrderStatusCache::class.java)), sessionStateSourceProvider.get(),
            app.orderstatus.OrderStatusConverter()), paymentServiceProvider.get() as account.linkage.PaymentService<app.model.MemberBusinessModel,
                account.settings2.AccountSettingBusinessModel>, Schedulers.io(), AndroidSchedulers.mainThread(), networkMonitorProvider.get()) }
    }

    // Home feed sections
    init {
        // The live station schedule's use case (QuaroVexViewModel's), a use case per view model over the one banner repository.
        @Suppress("UNCHECKED_CAST")
        quaroVexUseCaseInput = Provider { solvoria.DrateLixViewModel(Schedulers.io(), AndroidSchedulers.mainThread(),
            drateLixRepositoryInput.get() as DrateLixRepository<DrateLixBusinessModel>, networkMonitorProvider.get()) }
    }

    // Search tab
    init {
        // The category key mapping (mapping/category), cached in the files dir, with the region's bundled asset as a fallback.
        @Suppress("UNCHECKED_CAST")
        val mappingRepository = DoubleCheck.provider(app.di2.ServiceFactory3(
            Provider { app.cache.MappingRetrofitSource(apiRetrofitProvider.get().create(app.cache.MappingRetrofitSource.MappingApi::class.java),
                regionConfigProvider.get(), apiErrorMapperProvider.get()) },
            app.factory.RepositoryFactory(storageHolder, payment2.DependencyFactory(regionConfigProvider, applicationInstance, 5),
                app.payment.bank.DependencyProvider(applicationInstance, 8), 8),
            Provider { category.CategoryMapper() }, sessionStateSourceProvider, 4)) as Provider<app.cache.MappingRepository<app.category.key.ProductCategoryKey>>
        // The search CMS banners (the category banners of the search screens) over the base host's CMS pages.
        val cmsBannerSource = DoubleCheck.provider(Provider { app.cms.CmsInfoRepository(app.cms.CmsPageRemote(
            baseRetrofitProvider.get().create(app.cms.CmsPageRemote.CmsPageApi::class.java), regionConfigProvider.get(), apiErrorMapperProvider.get()),
            app.search3.CmsSpaMapper(cryptoProvider.get(), regionConfigProvider.get()) as app.data.mapping.Converter<app.productlist.CategoryBannerBusinessModel,
                com.quamenix.data.cms.entity.CmsInfoResultSpa>) })
        // The search tab's use case (app.search3.SearchPresenter), one per view model, which disposes it.
        @Suppress("UNCHECKED_CAST")
        appServiceInput = Provider { app.search3.SearchPresenter(categoryCmsInput.get(), cmsBannerSource.get(),
            favoriteRepositoryProvider.get() as app.favorite.FavoriteRepository<app.productlist3.ProductEntry, app.productlist3.FavoriteAllBusinessModel>,
            searchHistoryRepositoryProvider.get(), mappingRepository.get(), navigationRepositoryProvider.get(), appPreferencesRxProvider.get(),
            productDataSourceProvider.get() as app.product4.ProductDataSource<app.product6.ProductBusinessModel, app.product.ProductMaterialBusinessModel,
                app.storelist.model.StoreListProductBusinessModel, em.FilterState, em.OrderSummaries, em.ProductQueryResult,
                app.product6.ProductPickupBusinessModel, ProductListBusinessModel, barcode.reader.BarcodeReaderBusinessModel,
                app.storemode.StoreModeBusinessModel, app.product6.PdpBannerBusinessModel, app.product6.NextProductBusinessModel,
                app.product6.CollectionProductBusinessModel>,
            remoteConfigSourceProvider.get(), storeSearchApiProvider.get(), analyticsProvider3.get(), networkMonitorProvider.get(),
            Schedulers.io(), AndroidSchedulers.mainThread()) }
        // The recommendation list's use case (ProductRecommendationViewModel): the search use case with the device and account.
        @Suppress("UNCHECKED_CAST")
        productRecommendationUseCaseInput = Provider { app.search3.ProductSearchCoordinator(categoryCmsInput.get(), cmsBannerSource.get(),
            sessionStateSourceProvider.get(), favoriteRepositoryProvider.get() as app.favorite.FavoriteRepository<app.productlist3.ProductEntry,
                app.productlist3.FavoriteAllBusinessModel>, searchHistoryRepositoryProvider.get(), mappingRepository.get(),
            navigationRepositoryProvider.get(), settingsSourceProvider.get(), appPreferencesRxProvider.get(), productDataSourceProvider.get(),
            remoteConfigSourceProvider.get(), storeSearchApiProvider.get(), analyticsProvider3.get(), networkMonitorProvider.get(),
            Schedulers.io(), AndroidSchedulers.mainThread()) }
    }

    lateinit var storeDetailRepositoryProvider: Provider<app.store2.StoreRepository<app.stock.StoreAreaBusinessModel, store.detail.StoreDetailBusinessModel>>

    // Stores and registration
    init {
        // The store searches over the base host, one for the app: its subjects are shared; stores found are kept in the
        // local store and the chosen store in the app's preferences.
        @Suppress("UNCHECKED_CAST")
        storeSearchApiProvider = DoubleCheck.provider(Provider<StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel,
            SearchRecommendedStoresBusinessModel, StoreListBusinessModel>> {
            val holder = storageHolder.get()
            val retrofit = baseRetrofitProvider.get()
            app.data.search.SearchRepositoryImpl2<ProductListBusinessModel, SearchStoreBusinessModel,
                SearchRecommendedStoresBusinessModel, StoreListBusinessModel>(
                app.product4.ProductSpaRepository(retrofit.create(app.product4.ProductApi::class.java), regionConfigProvider.get(),
                    apiErrorMapperProvider.get(), retrofit.create(app.product4.StylesV2Api::class.java)),
                app.data.search.StoreSearchRepository(retrofit.create(app.data.search.StoreSearchRepository.StoreApi::class.java),
                    regionConfigProvider.get(), apiErrorMapperProvider.get()),
                productCacheDaoProvider.get(),
                app.store2.StoreCacheRepository(holder.getBoxStore().boxFor(com.quamenix.data.store.entity.local.StoreCache::class.java),
                    app.data.mapping.GsonJsonCodec(com.quamenix.data.store.entity.Store::class.java, holder.gson),
                    app.data.mapping.GsonJsonCodec(com.quamenix.data.search.entity.SearchStoreItem::class.java, holder.gson)),
                app.store3.StoreSelectionStorage(holder.preferences),
                app.search.mapper.ProductSearchMapper(), app.search.mapper.SearchStoreMapper(),
                app.search.mapper.SpaRecommendedStoreMapper(), app.model.selection.StoreListMapper() as app.data.mapping.Converter<StoreListBusinessModel,
                    com.quamenix.data.common.entity.SPAResponseT<com.quamenix.data.store.entity.StoreList>>,
                app.model.selection.StoreStockDetailMapper() as app.data.mapping.Converter<StoreListBusinessModel,
                    com.quamenix.data.common.entity.SPAResponseT<com.quamenix.data.store.entity.StoreStockDetailList>>, sessionStateSourceProvider.get(),
                app.search.mapper.StoreProductsRankingMapper() as app.data.mapping.Converter<ProductListBusinessModel,
                    com.quamenix.data.common.entity.SPAResponseT<com.quamenix.data.product.entity.StoreProductsRankingResult>>) })
        // The store details and areas over the base host, one repository for the app: it keeps the areas it loaded, and the
        // details in the local store.
        @Suppress("UNCHECKED_CAST")
        val storeRepository = DoubleCheck.provider(Provider<app.store2.StoreRepository<app.stock.StoreAreaBusinessModel,
            store.detail.StoreDetailBusinessModel>> {
            val holder = storageHolder.get()
            app.store2.StoreRepositoryImpl(app.store2.SpaStoreApiRepository(baseRetrofitProvider.get().create(
                app.store2.SpaStoreApiRepository.SpaStoreApi::class.java), regionConfigProvider.get()),
                app.store2.StoreCacheRepository(holder.getBoxStore().boxFor(com.quamenix.data.store.entity.local.StoreCache::class.java),
                    app.data.mapping.GsonJsonCodec(com.quamenix.data.store.entity.Store::class.java, holder.gson),
                    app.data.mapping.GsonJsonCodec(com.quamenix.data.search.entity.SearchStoreItem::class.java, holder.gson)),
                app.model.selection.StoreAreaMapper() as app.data.mapping.Converter<app.stock.StoreAreaBusinessModel,
                    com.quamenix.data.store.entity.StoreAreaResult>,
                store.StoreEntityMapper(), sessionStateSourceProvider.get()) })
        storeDetailRepositoryProvider = storeRepository
        // The store detail's use case, a new one per view model: the store with the id it is given, from the repository.
        storeUseCaseInput = Provider { store.StoreUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), storeRepository.get(), appPreferencesRxProvider.get()) }
        // The store selection, a new one per view model: searches through the store searches, details from the repository.
        storeSelectionInput = Provider { app.storeselection2.StoreSelectionPresenter(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), storeSearchApiProvider.get(), storeRepository.get(), apiProvider.get()) }
    }

    lateinit var couponViewModel2Provider: Provider<app.coupon2.CouponViewModel2>

    // Messages, coupons, orders and push
    init {
        // The coupon list's view model (one per activity, shared with the barcode dialog) over a presenter of the app's one
        // coupon repository, the device session, the member's linkage, the account and app preferences and the remote config.
        @Suppress("UNCHECKED_CAST")
        couponViewModel2Provider = Provider { app.coupon2.CouponViewModel2(app.coupon2.CouponPresenter(Schedulers.io(),
            AndroidSchedulers.mainThread(), networkMonitorProvider.get(), startupCouponRepositoryProvider.get() as
                app.coupon4.CouponRepository<app.coupon3.CouponListBusinessModel, Int, coupon.CouponDetailBusinessModel>,
            sessionStateSourceProvider.get(), paymentServiceProvider.get() as account.linkage.PaymentService<app.model.MemberBusinessModel,
                account.settings2.AccountSettingBusinessModel>, settingsSourceProvider.get(), appPreferencesRxProvider.get(),
            analyticsProvider3.get(), remoteConfigSourceProvider.get()), bagProvider.get(), apiProvider.get(), appDataProvider.get(),
            AndroidSchedulers.mainThread(), Schedulers.io()) }
    }

    // Store list use case
    init {
        // The store list's use case, a new one per view model: store searches through the store searches, details and areas
        // from the store repository, the position from the device's last known location.
        storeListUseCaseInput = Provider { com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), applicationInstance.get(), storeSearchApiProvider.get(),
            storeDetailRepositoryProvider.get(), apiProvider.get()) }
    }

    lateinit var membershipViewModelProvider: Provider<app.checkout.MembershipViewModel>

    // Membership tab
    init {
        // The membership tab's view model, one per fragment, over its own menu presenter (the app's one coupon repository for
        // the unread count, the CMS for banners and ticker, the device session for the member id), its own membership use
        // case, the notification use case and a store selection; it subscribes on io and observes on the main thread.
        @Suppress("UNCHECKED_CAST")
        membershipViewModelProvider = Provider { app.checkout.MembershipViewModel(app.checkout.MenuPresenter(Schedulers.io(),
            AndroidSchedulers.mainThread(), networkMonitorProvider.get(), sessionStateSourceProvider.get(),
            startupCouponRepositoryProvider.get() as app.coupon4.CouponRepository<app.coupon3.CouponListBusinessModel, Int,
                coupon.CouponDetailBusinessModel>, cmsRepositoryProvider2.get(), appPreferencesRxProvider.get(),
            settingsSourceProvider.get(), apiProvider.get()), membershipViewInput.get() as membership.MembershipView,
            notificationUseCase(), bagProvider.get(), addressProvider.get(), pushProvider.get(),
            storeSelectionInput.get() as app.storeselection2.StoreSelection, AndroidSchedulers.mainThread(), Schedulers.io(),
            apiProvider.get()) }
    }

    // Product view model
    init {
        // The product use case, one per view model, over the app's product, favorites, basket and store repositories and its own store inventory, reviews (reviewRepositoryInput) and styles.
        @Suppress("UNCHECKED_CAST")
        productViewModelInput = Provider {
            val inventory = app.inventory.store.InventoryRepositoryImpl(app.inventory.store.StoreInventoryClient(
                apiRetrofitProvider.get().create(app.inventory.store.StoreInventoryClient.StoreInventoryApi::class.java),
                regionConfigProvider.get(), apiErrorMapperProvider.get()),
                inventory.stock.EcInventoryMapper() as app.data.mapping.Converter<app.inventory.InventoryL2sBusinessModel,
                    com.quamenix.data.inventory.entity.Inventory>,
                inventory.stock.StoreInventoryMapper() as app.data.mapping.Converter<app.inventory.InventoryStoresBusinessModel,
                    com.quamenix.data.inventory.entity.StoreInventory>, sessionStateSourceProvider.get())
            val reviews = reviewRepositoryInput.get() as app.review.ReviewRepository<app.backinstock.model.ProductQuery, *>
            val styles = app.product4.StylesProductStore(app.product4.ProductSpaRepository(baseRetrofitProvider.get().create(
                app.product4.ProductApi::class.java), regionConfigProvider.get(), apiErrorMapperProvider.get(),
                baseRetrofitProvider.get().create(app.product4.StylesV2Api::class.java)),
                app.product5.ResultMapper(1) as app.data.mapping.Converter<app.product6.ProductStylingBusinessModel,
                    com.quamenix.data.product.entity.ProductStyleResultV2>)
            app.product5.ProductDetailViewModel(Schedulers.io(), AndroidSchedulers.mainThread(), networkMonitorProvider.get(),
                productDataSourceProvider.get(), inventory, (purchaseUseCaseInput.get() as basket.purchase.PurchaseUseCaseImpl).basketDataManager,
                (storeSettingUseCaseInput.get() as app.storesetting.StoreSettingUseCaseImpl).syleNexDataManager, reviews,
                settingsSourceProvider.get(), favoriteRepositoryProvider.get() as app.favorite.FavoriteRepository<app.productlist3.ProductEntry,
                    app.productlist3.FavoriteAllBusinessModel>, storeSearchApiProvider.get(),
                stylingRepositoryInput.get() as app.product4.ProductDataSource2<app.product6.ProductStyleBookBusinessModel,
                    app.product6.ProductRenleRiaBusinessModel, app.product6.HomeStylingListBusinessModel>,
                sessionStateSourceProvider.get(), app.location.LocationDataManager(application), analyticsProvider3.get(), apiEndpointProvider.get(),
                appPreferencesRxProvider.get(), remoteConfigSourceProvider.get(), apiProvider.get(),
                stringProviderInput.get() as app.catalogue.StringProvider, regionStoreProvider.get(), settingsStoreProvider.get(),
                cookieDataManagerInput.get() as cookie.CookieDataManager, styles, cmsRepositoryProvider2.get())
        }
    }

    // Account and app settings
    init {
        // The system's connectivity service, which the settings screens' injectors read.
        connectivityManagerProvider = javax.inject.Provider {
            applicationInstance.get().getSystemService(ConnectivityManager::class.java) }
        // The notification settings' use case: the device's push settings on the base host, per device hash.
        notificationSettingsUseCaseInput = Provider { app.menu.NotificationSettingsPresenter(
            app.devicesettings.DeviceSettingsRepositoryImpl(app.devicesettings.DeviceSettingsRemoteImpl(baseRetrofitProvider.get().create(
                app.devicesettings.DeviceSettingsRemote.DeviceSettingsService::class.java), regionConfigProvider.get(),
                apiErrorMapperProvider.get()), sessionStateSourceProvider.get(), app.menu.DeviceSettingsMapper()),
            Schedulers.io(), AndroidSchedulers.mainThread(), networkMonitorProvider.get()) }
    }

    // Product detail
    init {
        // The product detail screen's view model, a new one per screen, over the product use case, the product material,
        // store banner, store list, membership, favorites, store selection, coupon, size assist and chat use cases.
        @Suppress("UNCHECKED_CAST")
        productDetailViewModel2Provider = Provider { app.product5.ProductDetailViewModel2(applicationInstance.get(),
            productViewModelInput.get() as app.product5.ProductViewModel,
            productdetail.ProductDetailPresenter(Schedulers.io(), AndroidSchedulers.mainThread(), networkMonitorProvider.get(),
                productDataSourceProvider.get(), appPreferencesRxProvider.get()),
            app.product5.RecommendationPresenter(appPreferencesRxProvider.get(), remoteConfigSourceProvider.get(),
                networkMonitorProvider.get(), Schedulers.io(), AndroidSchedulers.mainThread()),
            storeListUseCaseInput.get() as com.dorritor.ja.catalogue.screen.storelist.StoreListUseCase,
            membershipViewInput.get() as membership.MembershipView, favoritesViewInput.get() as app.favorites.FavoritesView,
            storeSelectionInput.get() as app.storeselection2.StoreSelection,
            app.coupon2.CouponPresenter(Schedulers.io(), AndroidSchedulers.mainThread(), networkMonitorProvider.get(),
                startupCouponRepositoryProvider.get() as app.coupon4.CouponRepository<app.coupon3.CouponListBusinessModel, Int,
                    coupon.CouponDetailBusinessModel>, sessionStateSourceProvider.get(), paymentServiceProvider.get() as
                    account.linkage.PaymentService<app.model.MemberBusinessModel, account.settings2.AccountSettingBusinessModel>,
                settingsSourceProvider.get(), appPreferencesRxProvider.get(), analyticsProvider3.get(), remoteConfigSourceProvider.get()),
            app.product5.MySizeAssistViewModel(Schedulers.io(), AndroidSchedulers.mainThread(), networkMonitorProvider.get(),
                bratavioStateProvider.get(), apiProvider.get(), appPreferencesRxProvider.get()),
            addressProvider.get(), bagProvider.get(), stringProviderInput.get() as app.catalogue.StringProvider, tagManager.get(),
            apiProvider.get(), createStyleUrlBuilder(this), iqChatPresenterInput.get() as app.iq.IqChatPresenter,
            apiEndpointProvider.get(), regionConfigProvider.get(), settingsStoreProvider.get(),
            AndroidSchedulers.mainThread(), Schedulers.io(),
            applicationInstance.get().resources.configuration.smallestScreenWidthDp >= 600, app.config.LazyValue { }) }
    }

    // Withdrawal
    init {
        // The withdrawal screen's use case: drops the member's data on the device, then stores the withdrawn state.
        startupUseCaseInput = Provider { session.startup.StartupUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), localization.LocalizationDataManager(deviceStatusCallbacksProvider.get()),
            settingsSourceProvider.get()) }
    }

    /** The SMS verification's view model (the Pay block binds it). */
    lateinit var smsAuthViewModelProvider: Provider<app.di3.SmsAuthViewModel>

    // Pay
    init {
        // The SMS verification's view model, a new one per screen, over the member account service, the payment helper
        // and the payment data manager.
        @Suppress("UNCHECKED_CAST")
        smsAuthViewModelProvider = Provider { app.di3.SmsAuthViewModel(paymentServiceProvider.get() as
            account.linkage.PaymentService<app.model.MemberBusinessModel, account.settings2.AccountSettingBusinessModel>,
            pushProvider.get(), fcmProvider.get()) }
    }

    /** The scan screen's view model, registered under its class in the view model map. */
    lateinit var barcodeScanViewModelProvider: Provider<app.barcode.BarcodeScanViewModel>
    /** Store mode's view model, registered under its class in the view model map. */
    lateinit var checkoutViewModelProvider: Provider<app.checkout2.CheckoutViewModel>

    // Stores, scan and store mode
    init {
        // The scan history and barcode lookup, a new one per view model: the one product data manager keeps the history and
        // looks codes up; concierge cart codes (links on the brand web) merge into the member's basket.
        @Suppress("UNCHECKED_CAST")
        barcodeHistoryUseCaseInput = Provider { app.barcode.BarcodeHistoryInteractor(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), apiEndpointProvider.get().getWebUrl(), appPreferencesRxProvider.get(), settingsSourceProvider.get(),
            (purchaseUseCaseInput.get() as basket.purchase.PurchaseUseCaseImpl).basketDataManager,
            productDataSourceProvider.get() as app.product4.ProductDataSource<app.product6.ProductBusinessModel, app.product.ProductMaterialBusinessModel,
                app.storelist.model.StoreListProductBusinessModel, em.FilterState, em.OrderSummaries, em.ProductQueryResult,
                app.product6.ProductPickupBusinessModel, app.productlist.ProductListBusinessModel, barcode.reader.BarcodeReaderBusinessModel,
                app.storemode.StoreModeBusinessModel, app.product6.PdpBannerBusinessModel, app.product6.NextProductBusinessModel,
                app.product6.CollectionProductBusinessModel>) }
        // Store mode's use case (scan & go), a new one per view model: the saved store mode in the app preferences, the
        // scanned products in the one product data manager, the personal-checkout basket over the base host, remote config.
        @Suppress("UNCHECKED_CAST")
        storeModeUseCaseInput = Provider { app.checkout2.ScanPresenter(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), appPreferencesRxProvider.get(), productDataSourceProvider.get()
                as app.product4.ProductDataSource<*, *, *, *, *, *, *, *, *, app.storemode.StoreModeBusinessModel, *, *, *>,
            bagProvider.get(), mirifen.MiriFenRepositoryImpl(mirifen.MiriFenRemote(baseRetrofitProvider.get().create(
                mirifen.MiriFenRemote.MiriFenApi::class.java), regionConfigProvider.get(), apiErrorMapperProvider.get())),
            remoteConfigSourceProvider.get()) }
        // The scan screen's view model: the favorites (to mark scanned products), the scan history, the store details
        // (store QR codes) and store mode, observing on the main thread and subscribing on io.
        barcodeScanViewModelProvider = Provider { app.barcode.BarcodeScanViewModel(favoritesViewInput.get() as app.favorites.FavoritesView,
            barcodeHistoryUseCaseInput.get() as app.barcode.BarcodeHistoryUseCase, storeUseCaseInput.get() as store.StoreUseCase,
            storeModeUseCaseInput.get() as app.checkout2.ScanContract, addressProvider.get(), tagManager.get(), analyticsProvider3.get(),
            bagProvider.get(), apiProvider.get(), AndroidSchedulers.mainThread(), Schedulers.io()) }
        // Store mode's screen view model (one per activity, shared by its dialogs): store mode, the member's membership,
        // the trackers, the site config and the payment settings, observing on the main thread and subscribing on io.
        checkoutViewModelProvider = Provider { app.checkout2.CheckoutViewModel(storeModeUseCaseInput.get() as app.checkout2.ScanContract,
            membershipViewInput.get() as membership.MembershipView, analyticsProvider3.get(), apiProvider.get(), bagProvider.get(),
            fcmProvider.get(), AndroidSchedulers.mainThread(), Schedulers.io()) }
    }

    // Product detail colour, size and cart
    init {
        // The cart-added sheet's recommendations (recommendation.RecommendationViewModel), a new one per sheet, over the
        // recommendation use case of the app's product and favorite repositories.
        @Suppress("UNCHECKED_CAST")
        cartRecommendationViewModelProvider = Provider { recommendation.RecommendationViewModel(AndroidSchedulers.mainThread(),
            Schedulers.io(), favoritesViewInput.get() as app.favorites.FavoritesView, bagProvider.get(), addressProvider.get(),
            apiProvider.get(), recommendation.RecommendationUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(),
                networkMonitorProvider.get(), settingsSourceProvider.get(), appPreferencesRxProvider.get(),
                sessionStateSourceProvider.get(), productDataSourceProvider.get(),
                favoriteRepositoryProvider.get() as app.favorite.FavoriteRepository<app.productlist3.ProductEntry,
                    app.productlist3.FavoriteAllBusinessModel>)) }
    }

    lateinit var productCatalogL3ListViewModelProvider: Provider<*>

    // Category product lists
    init {
        // The tab list of a category link (a catalogue L3 entry), over the search tab's use case; it loads the taxonomy the
        // tabs wait for, as home does, for a link opened before home.
        productCatalogL3ListViewModelProvider = Provider {
            search.suggest.ReloadAction(searchViewInput.get() as search.suggest.SearchViewModel).invoke()
            app.search3.ProductCatalogL3ListViewModel(appServiceInput.get() as app.search3.AppService, apiProvider.get()) }
        // The product list tab's use case (ProductTabViewModel's), over the search tab use case's data managers, one per view model.
        productListViewInput = Provider {
            val search = appServiceInput.get() as app.search3.SearchPresenter
            app.search3.ProductRankingListUseCaseImpl(Schedulers.io(), AndroidSchedulers.mainThread(), networkMonitorProvider.get(),
                search.searchDataManager, search.queryHistoryDataManager, search.favoriteDataManager, search.mappingDataManager,
                search.remoteConfigDataManager, search.cmsInfoDataManager, search.appsFlyerManager, search.productDataManager,
                settingsSourceProvider.get(), sessionStateSourceProvider.get(), appDataProvider.get(),
                cookieDataManagerInput.get() as cookie.CookieDataManager, search.commonPreferencesDataManager, search.cmsDataManager,
                search.cmsERDataManager) }
    }

    lateinit var reviewRepositoryInput: Provider<*>
    lateinit var reviewListViewModelProvider: Provider<*>

    // Reviews
    init {
        // A product's reviews and their counts, over the v2 reviews API or the v1 one as the app's API version picks.
        @Suppress("UNCHECKED_CAST")
        reviewRepositoryInput = Provider {
            if (apiProvider.get().country == app.config.ApiVersion.V2) app.review.ReviewDataManagerV2Impl(app.review.ReviewRemoteV2(
                    baseRetrofitProvider.get().create(app.review.ReviewRemoteV2.ReviewV2Api::class.java), regionConfigProvider.get(),
                    apiErrorMapperProvider.get()),
                    app.backinstock.viewmodel.ReviewV2Mapper() as app.data.mapping.Converter<app.backinstock.model.ProductQuery,
                        com.quamenix.data.common.entity.SPAResponseT<com.quamenix.data.review.entity.ReviewResultV2>>,
                    app.backinstock.viewmodel.ReviewCountsMapper(), sessionStateSourceProvider.get())
            else app.review.ReviewDataManagerV1Impl<app.backinstock.model.ProductQuery, Any>(app.review.ReviewRemoteV1(
                apiRetrofitProvider.get().create(app.review.ReviewRemoteV1.ReviewV1Api::class.java), regionConfigProvider.get(),
                apiErrorMapperProvider.get()), app.backinstock.viewmodel.ReviewV1Mapper(), sessionStateSourceProvider.get()) }
        // The review list's view model (ReviewFragment's), over a review use case of its own.
        @Suppress("UNCHECKED_CAST")
        reviewListViewModelProvider = Provider {
            app.backinstock.viewmodel.BackInStockViewModel(app.backinstock.viewmodel.ReviewPresenter(Schedulers.io(),
                AndroidSchedulers.mainThread(), Schedulers.computation(), networkMonitorProvider.get(),
                reviewRepositoryInput.get() as app.review.ReviewRepository<app.backinstock.model.ProductQuery,
                    app.backinstock.model.ProductQueryResult>), AndroidSchedulers.mainThread(), Schedulers.io()) }
    }

    /** A store basket repository (the user's l2s store baskets over the base host). */
    @Suppress("UNCHECKED_CAST")
    private fun newStoreBasket() = app.sylenex.DefaultSyleNexRepository<Any, Any, Any, Any>(
            app.sylenex.SyleNexRemote(baseRetrofitProvider.get().create(app.sylenex.SyleNexRemote.SyleNexApi::class.java),
                regionConfigProvider.get(), apiErrorMapperProvider.get()),
            app.sylenex.BasketCountRemote(apiRetrofitProvider.get().create(app.sylenex.BasketCountRemote.BasketCountApi::class.java),
                regionConfigProvider.get(), apiErrorMapperProvider.get()),
            sessionStateSourceProvider.get(),
            sylenex.mapper.BasketProductCountMapper() as app.data.mapping.Converter<Any, com.quamenix.data.sylenex.entity.BasketProductCount>,
            sylenex.mapper.BasketMapper() as app.data.mapping.Converter<Any, com.quamenix.data.sylenex.entity.L2SyleNex>,
            sylenex.mapper.BasketsMapper() as app.data.mapping.Converter<Any, com.quamenix.data.sylenex.entity.L2StoreBaskets>)

    // Store mode basket and end
    init {
        // Store mode's use case as the store mode block builds it, with the store basket (l2s baskets over the base host)
        // that each scanned item is added to, a new one per use case.
        val storeModeUseCase = storeModeUseCaseInput
        @Suppress("UNCHECKED_CAST")
        storeModeUseCaseInput = Provider { (storeModeUseCase.get() as app.checkout2.ScanPresenter).apply {
            storeBasket = newStoreBasket() } }
    }

    /** The sales ranking list's view model (a tab of the ranking screen), registered under its class in the view model map. */
    lateinit var productRankingPresenterProvider: Provider<app.search3.ProductRankingPresenter>
    /** The CMS the category lists read their category menus from. */
    lateinit var categoryCmsInput: Provider<CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel>>

    // Category lists and rankings
    init {
        // The category menus (the CMS pages app/<gender>-categorymenu), one repository for the app: the SPA CMS repository,
        // the one that loads them (selectGender); the site's home CMS may be the other, which has none.
        categoryCmsInput = DoubleCheck.provider(dagger.internal.Provider { app.cms.CmsRepository2(
            app.cms.CmsFileStore(java.io.File(ProviderSwitch(applicationInstance, 13).get() as String), com.google.gson.Gson()),
            app.cms.CmsPageRemote(baseRetrofitProvider.get().create(app.cms.CmsPageRemote.CmsPageApi::class.java),
                regionConfigProvider.get(), apiErrorMapperProvider.get()),
            app.cms.mapper.CmsMapper(cryptoProvider.get(), regionConfigProvider.get()), category.CategoryMapper(),
            app.checkout.CmsChildMapper(), app.checkout.BannerMapper(),
            application.getSharedPreferences("uqapp", android.content.Context.MODE_PRIVATE), false) })
        // The sales ranking list, over the product list tab's use case (its search repository asks the store's ranking),
        // observing on the main thread.
        productRankingPresenterProvider = Provider { app.search3.ProductRankingPresenter(productListViewInput.get() as app.search3.AppService,
            storeSelectionInput.get() as app.storeselection2.StoreSelection, favoritesViewInput.get() as app.favorites.FavoritesView,
            sizeSelectionCacheInput.get() as app.search3.SizeSelectionCache, addressProvider.get(), bagProvider.get(), tagManager.get(),
            apiProvider.get(), AndroidSchedulers.mainThread(), Schedulers.computation()) }
    }

    /** The pay member's account linkage, in the pay models (the card registration's account service). */
    lateinit var paymentAccountServiceProvider: Provider<*>

    // Card registration
    init {
        // The pay member's account linkage over the base host, one for the app: its settings model is the device id the
        // card registration checks.
        @Suppress("UNCHECKED_CAST")
        paymentAccountServiceProvider = DoubleCheck.provider(Provider {
            val retrofit = baseRetrofitProvider.get()
            account.linkage.AccountRepository<payment.model.PaymentMemberModel, payment.model.PaymentAccountSettingModel>(
                account.linkage.LinkageApiSource(retrofit.create(account.linkage.LinkageApiSource.LinkageApi::class.java),
                    retrofit.create(selnolin.SelnolinSessionApi::class.java), regionConfigProvider.get(), apiErrorMapperProvider.get()),
                account.linkage.LinkageLocalDataSource(), apiErrorMapperProvider.get(), account.mapping.AccountMapper(),
                account.mapping.AccountLinkageMapper() as app.data.mapping.Converter<payment.model.PaymentAccountSettingModel,
                    Pair<Boolean, com.quamenix.data.account.entity.AccountLinkageResult>>,
                cookieDataManagerInput.get() as cookie.CookieDataManager, sessionStateSourceProvider.get(), settingsSourceProvider.get()) })
    }

    // Store inventory purchase
    init {
        // The store list's use case as the store list block builds it, with the user's store basket (l2s baskets over the
        // base host) that its orders fetch and the store list's purchase adds the chosen SKU to, a new one per use case.
        val storeListUseCase = storeListUseCaseInput
        @Suppress("UNCHECKED_CAST")
        storeListUseCaseInput = Provider { (storeListUseCase.get() as com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl).apply {
            storeBasket = newStoreBasket() } }
    }

    // Bank registration
    init {
        // The bank form's view model over the pay account service, whose settings model is the device id its registration
        // checks (the app's payment service answers AccountSettingBusinessModel).
        bankAccountViewModelProvider = app.payment.bank.BankAccountDependencyProvider(fcmProvider, pushProvider,
            defer { paymentAccountServiceProvider }, 0)
    }

    // Permission prompt
    init {
        // The permission prompt's model (PermissionFragment), as a web page's location request shows it.
        productSelectionUseCaseInput = Provider { product.selection.ProductSelectionUseCaseImpl(Schedulers.io(),
            AndroidSchedulers.mainThread(), networkMonitorProvider.get()) }
    }

    // Favorite colour picker
    init {
        // The picker's use case (FavoriteSelectionDialog's view model): saves the chosen colour over the product and
        // favorites repositories.
        @Suppress("UNCHECKED_CAST")
        productViewInput = Provider { app.favorites3.ProductPresenter(Schedulers.io(), AndroidSchedulers.mainThread(),
            networkMonitorProvider.get(), productDataSourceProvider.get(), favoriteRepositoryProvider.get() as app.favorite.FavoriteRepository<
                app.productlist3.ProductEntry, app.productlist3.FavoriteAllBusinessModel>, appPreferencesRxProvider.get()) }
    }

    // Connectivity check
    init {
        // Every call first asks the system whether a network is up (app.app.config.NetworkConnectionChecker, the check the
        // connectivity slot is built from); without one the call fails with NetworkNotAvailableException, which the use
        // cases report as an OFFLINE failure.
        connectivityInterceptorProvider = Provider { Interceptor { chain ->
            if (!app.app.config.NetworkConnectionChecker(connectivityManagerProvider.get()).isConnected())
                throw com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException()
            chain.proceed(chain.request()) } }
        val client = okHttpClientProvider
        okHttpClientProvider = DoubleCheck.provider(Provider {
            client.get().newBuilder().addInterceptor(connectivityInterceptorProvider.get()).build() })
        clientProvider2 = okHttpClientProvider
    }

    // Feature pickup lists
    init {
        // A feature pickup list's use case (ProductPickUpTabViewModel's), over the search tab use case's data managers, one per
        // view model.
        productListScreenInput = Provider {
            // Its gender tabs wait for the taxonomy, which is loaded as home does, for a link opened before home.
            search.suggest.ReloadAction(searchViewInput.get() as search.suggest.SearchViewModel).invoke()
            val search = appServiceInput.get() as app.search3.SearchPresenter
            app.search3.ProductSearchViewModel(search.cmsDataManager, search.cmsInfoDataManager, search.favoriteDataManager,
                search.queryHistoryDataManager, search.mappingDataManager, search.cmsERDataManager, search.commonPreferencesDataManager,
                search.productDataManager, search.remoteConfigDataManager, search.searchDataManager, search.appsFlyerManager,
                networkMonitorProvider.get(), Schedulers.io(), AndroidSchedulers.mainThread()) }
    }
}
