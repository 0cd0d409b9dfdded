/*
 * Creates a new ProductSearchViewModel on each get() from twelve injected providers plus the IO
 * and main-thread scheduler singletons. Its fields, resolution order and argument order match
 * SecondaryServiceProvider, which builds a SearchPresenter instead. The one wiring difference is
 * that here the ProductDataSource provider is the ninth constructor parameter. The constructor
 * only stores its arguments, so a null provider is noticed only when get() first runs.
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
import state.FilterState;
import state.OrderSummaries;
import state.ProductQueryResult;
import state.SearchHistoryList;
import app.stock.StoreListBusinessModel;
import app.storelist.model.StoreListProductBusinessModel;
import app.storemode.StoreModeBusinessModel;
import app.data.search.StoreSearchApi;
import threading.Scheduler;

public final class ServiceBundleProvider implements Factory {
  /**
   * wishlistProvider supplies the ProductDataSource, productProvider the CmsRepository,
   * checkoutProvider the NavigationRepository and localeProvider the AppPreferencesRx. Go by the
   * generic type when reading or wiring.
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

  public final Provider<NavigationRepository<BaseModel>> checkoutProvider;

  public final Provider<AppPreferencesRx> localeProvider;

  /**
   * Both come from static InstanceHolder singletons through field initializers. They are fixed
   * before the constructor body runs, and every instance uses the same two scheduler providers.
   */
  public final Provider<Scheduler> configA = IoSchedulerFactory.InstanceHolder.instance;

  public final Provider<Scheduler> configB = MainThreadSchedulerFactory.InstanceHolder.instance;

  /**
   * Positions map one to one onto the fields. Eleven of the twelve parameters are ProviderSource,
   * so swapping two still compiles and shows up only when get() hands the values on.
   */
  public ServiceBundleProvider(ProviderSource timeSource,
      ProviderSource pricingProvider, ProviderSource sessionProvider,
      ProviderSource storeProvider, ProviderSource catalogueProvider,
      ProviderSource cartProvider, RepositoryFactory userProvider,
      ProviderSource accountProvider, ProviderSource wishlistProvider,
      ProviderSource productProvider, ProviderSource checkoutProvider,
      ProviderSource localeProvider) {
    // Each raw cast only checks that the argument is a Provider. A null is accepted and throws
    // NullPointerException when get() calls it.
    this.timeSource = (Provider) timeSource;
    this.pricingProvider = (Provider) pricingProvider;
    this.sessionProvider = (Provider) sessionProvider;
    this.storeProvider = (Provider) storeProvider;
    this.catalogueProvider = (Provider) catalogueProvider;
    this.cartProvider = (Provider) cartProvider;
    // userProvider arrives as a RepositoryFactory and must also be a Provider of the
    // category-banner CmsDataSource.
    this.userProvider = (Provider) userProvider;
    this.accountProvider = (Provider) accountProvider;
    this.wishlistProvider = (Provider) wishlistProvider;
    this.productProvider = (Provider) productProvider;
    this.checkoutProvider = (Provider) checkoutProvider;
    this.localeProvider = (Provider) localeProvider;
  }

  @Override
  public final Object get() {
    // Dependencies are resolved in declaration order, then passed in constructor order.
    Scheduler ioScheduler = configA.get();
    // These lines run top to bottom, so both schedulers are resolved before any injected provider.
    // Reordering the lines changes only when each provider is called, not what the view model
    // receives.
    Scheduler mainScheduler = configB.get();
    NetworkMonitor networkMonitor = timeSource.get();
    StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel, StoreListBusinessModel> storeSearchApi = pricingProvider.get();
    SearchHistoryRepository<SearchHistoryList> searchHistoryRepository = sessionProvider.get();
    FavoriteRepository<ProductEntry, FavoriteAllBusinessModel> favoriteRepository = storeProvider.get();
    MappingRepository<ProductCategoryKey> mappingRepository = catalogueProvider.get();
    RemoteConfigSource<RemoteConfigBusinessModel> remoteConfigSource = cartProvider.get();
    CmsDataSource<CategoryBannerBusinessModel> cmsDataSource = userProvider.get();
    AnalyticsTracker2 analyticsTracker = accountProvider.get();
    // Taken from the ninth constructor argument and passed eighth to the view model, directly
    // after preferences.
    ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, FilterState, OrderSummaries, ProductQueryResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel> productDataSource = wishlistProvider.get();
    CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel> cmsRepository = productProvider.get();
    NavigationRepository<BaseModel> navigationRepository = checkoutProvider.get();
    AppPreferencesRx preferences = localeProvider.get();
    // Argument order is CMS repository, CMS data source, favorites, search history, mapping,
    // navigation, preferences, product data source, remote config, store search, analytics,
    // network monitor, then IO and main schedulers, the same as SearchPresenter's in
    // SecondaryServiceProvider. Each call builds a new view model; reuse of the dependencies is
    // decided by the providers supplied.
    return new ProductSearchViewModel(cmsRepository, cmsDataSource, favoriteRepository, searchHistoryRepository, mappingRepository, navigationRepository, preferences, productDataSource, remoteConfigSource, storeSearchApi, analyticsTracker, networkMonitor, ioScheduler, mainScheduler);
  }
}
