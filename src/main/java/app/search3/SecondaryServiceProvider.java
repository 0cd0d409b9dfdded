/*
 * Creates a new SearchPresenter on each get() from twelve injected providers plus the IO and
 * main-thread scheduler singletons. Construction only stores the arguments as typed providers.
 * get() resolves each one into a named local and passes them in the presenter's own order, CMS
 * repository first and schedulers last. Its dependency set matches ServiceBundleProvider's, but
 * its constructor takes the ProductDataSource provider fifth rather than ninth, so the two cannot
 * share one argument list.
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

public final class SecondaryServiceProvider implements Factory {
  /**
   * Go by the generic type rather than the field name: promotionProvider supplies the
   * ProductDataSource, productProvider the CmsRepository, checkoutProvider the
   * NavigationRepository and localeProvider the AppPreferencesRx.
   */
  public final Provider<NetworkMonitor> timeSource;

  public final Provider<StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel, StoreListBusinessModel>> pricingProvider;

  public final Provider<SearchHistoryRepository<SearchHistoryList>> sessionProvider;

  public final Provider<FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>> storeProvider;

  public final Provider<ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, FilterState, OrderSummaries, ProductQueryResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>> promotionProvider;

  public final Provider<MappingRepository<ProductCategoryKey>> catalogueProvider;

  public final Provider<RemoteConfigSource<RemoteConfigBusinessModel>> cartProvider;

  public final Provider<CmsDataSource<CategoryBannerBusinessModel>> userProvider;

  public final Provider<AnalyticsTracker2> accountProvider;

  public final Provider<CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel>> productProvider;

  public final Provider<NavigationRepository<BaseModel>> checkoutProvider;

  public final Provider<AppPreferencesRx> localeProvider;

  /**
   * These come from static InstanceHolder singletons through field initializers. They are set
   * before the constructor body runs, and every instance uses the same two scheduler providers.
   */
  public final Provider<Scheduler> configA = IoSchedulerFactory.InstanceHolder.instance;

  public final Provider<Scheduler> configB = MainThreadSchedulerFactory.InstanceHolder.instance;

  /**
   * Every parameter except userProvider shares the ProviderSource type, so the compiler cannot
   * catch a swap. Each position maps onto the field of the same name.
   */
  public SecondaryServiceProvider(ProviderSource timeSource,
      ProviderSource pricingProvider, ProviderSource sessionProvider,
      ProviderSource storeProvider, ProviderSource promotionProvider,
      ProviderSource catalogueProvider, ProviderSource cartProvider,
      RepositoryFactory userProvider, ProviderSource accountProvider,
      ProviderSource productProvider, ProviderSource checkoutProvider,
      ProviderSource localeProvider) {
    // A raw cast only checks that the argument is a Provider. A null slips through and surfaces as
    // NullPointerException on the first get().
    this.timeSource = (Provider) timeSource;
    this.pricingProvider = (Provider) pricingProvider;
    this.sessionProvider = (Provider) sessionProvider;
    this.storeProvider = (Provider) storeProvider;
    this.promotionProvider = (Provider) promotionProvider;
    this.catalogueProvider = (Provider) catalogueProvider;
    this.cartProvider = (Provider) cartProvider;
    // userProvider comes in as a RepositoryFactory and must also be a Provider of the
    // category-banner CmsDataSource.
    this.userProvider = (Provider) userProvider;
    this.accountProvider = (Provider) accountProvider;
    this.productProvider = (Provider) productProvider;
    this.checkoutProvider = (Provider) checkoutProvider;
    this.localeProvider = (Provider) localeProvider;
  }

  @Override
  public final Object get() {
    // Dependencies are resolved in declaration order, then passed in constructor order.
    Scheduler ioScheduler = configA.get();
    // IO is resolved before main-thread, and the presenter receives them in that same order as its
    // last two arguments.
    Scheduler mainScheduler = configB.get();
    NetworkMonitor networkMonitor = timeSource.get();
    StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel, StoreListBusinessModel> storeSearchApi = pricingProvider.get();
    SearchHistoryRepository<SearchHistoryList> searchHistoryRepository = sessionProvider.get();
    FavoriteRepository<ProductEntry, FavoriteAllBusinessModel> favoriteRepository = storeProvider.get();
    // Taken from the fifth constructor argument but passed eighth to the presenter, directly after
    // preferences.
    ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, FilterState, OrderSummaries, ProductQueryResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel> productDataSource = promotionProvider.get();
    MappingRepository<ProductCategoryKey> mappingRepository = catalogueProvider.get();
    RemoteConfigSource<RemoteConfigBusinessModel> remoteConfigSource = cartProvider.get();
    CmsDataSource<CategoryBannerBusinessModel> cmsDataSource = userProvider.get();
    AnalyticsTracker2 analyticsTracker = accountProvider.get();
    CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel> cmsRepository = productProvider.get();
    NavigationRepository<BaseModel> navigationRepository = checkoutProvider.get();
    AppPreferencesRx preferences = localeProvider.get();
    // Presenter argument order: CMS repository, CMS data source, favorites, search history,
    // mapping, navigation, preferences, product data source, remote config, store search,
    // analytics, network monitor, then the IO and main schedulers. Each call allocates a new
    // presenter, and the injected providers decide whether its dependencies are new or reused.
    return new SearchPresenter(cmsRepository, cmsDataSource, favoriteRepository, searchHistoryRepository, mappingRepository, navigationRepository, preferences, productDataSource, remoteConfigSource, storeSearchApi, analyticsTracker, networkMonitor, ioScheduler, mainScheduler);
  }
}
