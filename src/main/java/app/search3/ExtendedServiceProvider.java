/*
 * Creates a new ProductSearchCoordinator on each get() from fourteen injected providers plus the
 * IO and main-thread scheduler singletons. The constructor only stores its arguments as typed
 * providers. get() resolves each one into a named local, then reorders them for the coordinator,
 * which takes the CMS repository first and the two schedulers last. Unlike
 * SecondaryServiceProvider and ServiceBundleProvider, it also carries a SettingsSource and a
 * SessionStateSource, for sixteen coordinator arguments in all.
 */
package app.search3;

import app.analytics.AnalyticsTracker2;
import barcode.reader.BarcodeReaderBusinessModel;
import app.cache.MappingRepository;
import category2.CategoryBusinessModel;
import app.category.key.ProductCategoryKey;
import app.cms.CmsDataSource;
import app.cms.CmsRepository;
import app.model.MemberBannerBusinessModel;
import app.model.PdpCmsBusinessModel;
import app.model.TickerBusinessModel;
import app.config.NetworkMonitor;
import factory.Factory;
import factory.ProviderSource;
import app.favorite.FavoriteRepository;
import app.productlist3.FavoriteAllBusinessModel;
import app.productlist3.ProductEntry;
import app.catalogue.item.HomeBusinessModelMap;
import app.cms.layout.BaseModel;
import app.product.ProductMaterialBusinessModel;
import app.navigation.NavigationRepository;
import app.preferences.AppPreferencesRx;
import app.preferences.SettingsSource;
import app.product4.ProductDataSource;
import app.productlist.CategoryBannerBusinessModel;
import app.productlist.ProductListBusinessModel;
import app.product6.CollectionProductBusinessModel;
import app.product6.NextProductBusinessModel;
import app.product6.PdpBannerBusinessModel;
import app.product6.ProductBusinessModel;
import app.product6.ProductPickupBusinessModel;
import provider.Provider;
import app.remoteconfig.RemoteConfigSource;
import app.remoteconfig2.RemoteConfigBusinessModel;
import app.factory.RepositoryFactory;
import app.di2.IoSchedulerFactory;
import app.di2.MainThreadSchedulerFactory;
import app.search.history.SearchHistoryRepository;
import app.search.model.SearchRecommendedStoresBusinessModel;
import app.search.model.SearchStoreBusinessModel;
import app.device.data.SessionStateSource;
import state.FilterState;
import state.OrderSummaries;
import state.ProductQueryResult;
import state.SearchHistoryList;
import app.stock.StoreListBusinessModel;
import app.storelist.model.StoreListProductBusinessModel;
import app.storemode.StoreModeBusinessModel;
import app.data.search.StoreSearchApi;
import threading.Scheduler;

public final class ExtendedServiceProvider implements Factory {
  /**
   * Read the generic type, not the name. For example, wishlistProvider holds the
   * ProductDataSource, productProvider the CmsRepository, checkoutProvider the SettingsSource and
   * orderProvider the NavigationRepository.
   */
  public final Provider<NetworkMonitor> timeSource;

  public final Provider<StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel, StoreListBusinessModel>> pricingProvider;

  public final Provider<SearchHistoryRepository<SearchHistoryList>> sessionProvider;

  public final Provider<FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>> storeProvider;

  public final Provider<MappingRepository<ProductCategoryKey>> catalogueProvider;

  public final Provider<RemoteConfigSource<RemoteConfigBusinessModel>> cartProvider;

  public final Provider<CmsDataSource<CategoryBannerBusinessModel>> userProvider;

  public final Provider<AnalyticsTracker2> accountProvider;

  public final Provider<ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, FilterState, OrderSummaries, ProductQueryResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>> wishlistProvider;

  public final Provider<CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel>> productProvider;

  public final Provider<SettingsSource> checkoutProvider;

  public final Provider<SessionStateSource> couponProvider;

  public final Provider<NavigationRepository<BaseModel>> orderProvider;

  public final Provider<AppPreferencesRx> addressProvider;

  /**
   * Both scheduler providers come from static InstanceHolder singletons through field
   * initializers. Every instance of this class therefore uses the same two provider objects, and
   * the constructor cannot replace them.
   */
  public final Provider<Scheduler> configA = IoSchedulerFactory.InstanceHolder.instance;

  public final Provider<Scheduler> configB = MainThreadSchedulerFactory.InstanceHolder.instance;

  /**
   * Parameters are positional, and every one except userProvider shares the ProviderSource type,
   * so the compiler cannot catch a swap. The ProductDataSource provider is ninth here, as in
   * ServiceBundleProvider, while SecondaryServiceProvider takes it fifth.
   */
  public ExtendedServiceProvider(ProviderSource timeSource,
      ProviderSource pricingProvider, ProviderSource sessionProvider,
      ProviderSource storeProvider, ProviderSource catalogueProvider,
      ProviderSource cartProvider, RepositoryFactory userProvider,
      ProviderSource accountProvider, ProviderSource wishlistProvider,
      ProviderSource productProvider, ProviderSource checkoutProvider,
      ProviderSource couponProvider, ProviderSource orderProvider,
      ProviderSource addressProvider) {
    // Raw casts check only that each argument is a Provider. A null argument is accepted here and
    // fails with NullPointerException once get() calls it.
    this.timeSource = (Provider) timeSource;
    this.pricingProvider = (Provider) pricingProvider;
    this.sessionProvider = (Provider) sessionProvider;
    this.storeProvider = (Provider) storeProvider;
    this.catalogueProvider = (Provider) catalogueProvider;
    this.cartProvider = (Provider) cartProvider;
    // userProvider arrives as a RepositoryFactory and must also be a Provider that yields the
    // CmsDataSource of CategoryBannerBusinessModel.
    this.userProvider = (Provider) userProvider;
    this.accountProvider = (Provider) accountProvider;
    this.wishlistProvider = (Provider) wishlistProvider;
    this.productProvider = (Provider) productProvider;
    this.checkoutProvider = (Provider) checkoutProvider;
    this.couponProvider = (Provider) couponProvider;
    this.orderProvider = (Provider) orderProvider;
    this.addressProvider = (Provider) addressProvider;
  }

  @Override
  public final Object get() {
    // Dependencies are resolved in declaration order, then passed in constructor order.
    Scheduler ioScheduler = configA.get();
    // The IO scheduler is resolved first and the main-thread one second, and both are passed last,
    // IO before main. They share the Scheduler type, so swapping them in the call below would
    // still compile.
    Scheduler mainScheduler = configB.get();
    NetworkMonitor networkMonitor = timeSource.get();
    StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel, StoreListBusinessModel> storeSearchApi = pricingProvider.get();
    SearchHistoryRepository<SearchHistoryList> searchHistoryRepository = sessionProvider.get();
    FavoriteRepository<ProductEntry, FavoriteAllBusinessModel> favoriteRepository = storeProvider.get();
    MappingRepository<ProductCategoryKey> mappingRepository = catalogueProvider.get();
    RemoteConfigSource<RemoteConfigBusinessModel> remoteConfigSource = cartProvider.get();
    CmsDataSource<CategoryBannerBusinessModel> cmsDataSource = userProvider.get();
    AnalyticsTracker2 analyticsTracker = accountProvider.get();
    ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, FilterState, OrderSummaries, ProductQueryResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel> productDataSource = wishlistProvider.get();
    CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel> cmsRepository = productProvider.get();
    SettingsSource settingsSource = checkoutProvider.get();
    SessionStateSource sessionStateSource = couponProvider.get();
    NavigationRepository<BaseModel> navigationRepository = orderProvider.get();
    AppPreferencesRx preferences = addressProvider.get();
    // Coordinator argument order: CMS repository, CMS data source, session state, favorites,
    // search history, mapping, navigation, settings, preferences, product data source, remote
    // config, store search, analytics, network monitor, then the schedulers. Each call builds a
    // new coordinator; the providers decide whether the resolved dependencies are new or reused.
    return new ProductSearchCoordinator(cmsRepository, cmsDataSource, sessionStateSource, favoriteRepository, searchHistoryRepository, mappingRepository, navigationRepository, settingsSource, preferences, productDataSource, remoteConfigSource, storeSearchApi, analyticsTracker, networkMonitor, ioScheduler, mainScheduler);
  }
}
