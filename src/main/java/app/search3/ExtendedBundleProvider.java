/*
 * Builds a new ProductRankingListUseCaseImpl on each get() from sixteen injected providers and two
 * scheduler providers, IO and main-thread, taken from InstanceHolder singletons. The constructor
 * stores each argument in the field of the same name, cast to a typed Provider, so building this
 * factory resolves nothing. get() resolves every provider once, in argument order, and passes the
 * eighteen values by position. SubBundleProvider takes an instance of this class as its first
 * dependency, so each of its get() calls runs this get() and receives a fresh use case.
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
import cookie.CookieDataManager;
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
import app.preferences.SettingsStore;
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

public final class ExtendedBundleProvider implements Factory {
  /**
   * Go by the generic type, not the field name: timeSource supplies a NetworkMonitor and
   * pricingProvider the StoreSearchApi.
   */
  public final Provider<NetworkMonitor> timeSource;

  public final Provider<StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel, StoreListBusinessModel>> pricingProvider;

  public final Provider<SearchHistoryRepository<SearchHistoryList>> sessionProvider;

  public final Provider<FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>> storeProvider;

  public final Provider<MappingRepository<ProductCategoryKey>> catalogueProvider;

  public final Provider<RemoteConfigSource<RemoteConfigBusinessModel>> cartProvider;

  public final Provider<CmsDataSource<CategoryBannerBusinessModel>> userProvider;

  public final Provider<AnalyticsTracker2> accountProvider;

  public final Provider<ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, FilterState, OrderSummaries, ProductQueryResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>> promotionProvider;

  public final Provider<SettingsSource> addressProvider;

  public final Provider<SessionStateSource> couponProvider;

  public final Provider<SettingsStore> paymentProvider;

  public final Provider<CookieDataManager> wishlistProvider;

  public final Provider<AppPreferencesRx> productProvider;

  public final Provider<CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel>> checkoutProvider;

  public final Provider<NavigationRepository<BaseModel>> localeProvider;

  /**
   * Field initializers set configA and configB before the constructor body runs, and both are
   * final. configA is the IO scheduler and is passed first; configB is the main-thread one and is
   * passed second.
   */
  public final Provider<Scheduler> configA = IoSchedulerFactory.InstanceHolder.instance;

  public final Provider<Scheduler> configB = MainThreadSchedulerFactory.InstanceHolder.instance;

  /**
   * Parameters follow the field declaration order and are matched only by position. Every
   * dependency except userProvider arrives as a ProviderSource, so swapping two of them still
   * compiles.
   */
  public ExtendedBundleProvider(ProviderSource timeSource,
      ProviderSource pricingProvider, ProviderSource sessionProvider,
      ProviderSource storeProvider, ProviderSource catalogueProvider,
      ProviderSource cartProvider, RepositoryFactory userProvider,
      ProviderSource accountProvider, ProviderSource promotionProvider,
      ProviderSource addressProvider, ProviderSource couponProvider,
      ProviderSource paymentProvider, ProviderSource wishlistProvider,
      ProviderSource productProvider, ProviderSource checkoutProvider,
      ProviderSource localeProvider) {
    // A raw cast only checks that the argument is a Provider. A null argument is accepted and
    // fails with NullPointerException when get() calls it.
    this.timeSource = (Provider) timeSource;
    this.pricingProvider = (Provider) pricingProvider;
    this.sessionProvider = (Provider) sessionProvider;
    this.storeProvider = (Provider) storeProvider;
    this.catalogueProvider = (Provider) catalogueProvider;
    this.cartProvider = (Provider) cartProvider;
    // userProvider is the one dependency typed RepositoryFactory instead of ProviderSource. It
    // must still be a Provider whose value is a CmsDataSource of CategoryBannerBusinessModel.
    this.userProvider = (Provider) userProvider;
    this.accountProvider = (Provider) accountProvider;
    this.promotionProvider = (Provider) promotionProvider;
    this.addressProvider = (Provider) addressProvider;
    this.couponProvider = (Provider) couponProvider;
    this.paymentProvider = (Provider) paymentProvider;
    this.wishlistProvider = (Provider) wishlistProvider;
    this.productProvider = (Provider) productProvider;
    this.checkoutProvider = (Provider) checkoutProvider;
    this.localeProvider = (Provider) localeProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates these arguments left to right, so the two schedulers are resolved before the
    // sixteen injected providers. The use case receives IO, then main, then the remaining values
    // in field order. Each call allocates a new use case; whether its dependencies are new or
    // reused is up to the providers passed in.
    return new ProductRankingListUseCaseImpl(configA.get(), configB.get(), timeSource.get(), pricingProvider.get(), sessionProvider.get(), storeProvider.get(), catalogueProvider.get(), cartProvider.get(), userProvider.get(), accountProvider.get(), promotionProvider.get(), addressProvider.get(), couponProvider.get(), paymentProvider.get(), wishlistProvider.get(), productProvider.get(), checkoutProvider.get(), localeProvider.get());
  }
}
