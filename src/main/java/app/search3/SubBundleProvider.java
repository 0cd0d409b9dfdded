/*
 * Supplies a new SubBundleResult on each get() from eight injected providers and the main-thread,
 * IO and computation scheduler singletons. Its first dependency is an ExtendedBundleProvider, so
 * each get() here also runs that factory's get() and passes a fresh ProductRankingListUseCaseImpl
 * as the first argument. The wiring otherwise matches AltSubBundleProvider, which takes a
 * BundleProvider first and builds a SearchHomeViewModel.
 */
package app.search3;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.analytics.CertonaTracker;
import app.config.SiteConfig;
import configuration.ConfigSource;
import factory.Factory;
import factory.ProviderSource;
import app.favorites.FavoritesView;
import provider.Provider;
import app.di2.ComputationSchedulerProvider;
import app.di2.IoSchedulerFactory;
import app.di2.MainThreadSchedulerFactory;
import app.storeselection2.StoreSelection;
import app.coupon2.StoreSelectorFactory;
import threading.Scheduler;

public final class SubBundleProvider implements Factory {
  public final Provider<ProductListView> bundleProvider;

  public final Provider<StoreSelection> contextProvider;

  public final Provider<FavoritesView> presenterProvider;

  public final Provider<SizeSelectionCache> repositoryProvider;

  public final Provider<AnalyticsTracker> formatterProvider;

  public final Provider<AnalyticsTracker3> settingsProvider;

  public final Provider<CertonaTracker> analyticsProvider;

  public final Provider<SiteConfig> navigatorProvider;

  /**
   * Scheduler order is main thread, IO, computation, and get() passes them last in that same
   * order. All three are Scheduler, so a swap would still compile.
   */
  public final Provider<Scheduler> configA = MainThreadSchedulerFactory.InstanceHolder.instance;

  public final Provider<Scheduler> configB = IoSchedulerFactory.InstanceHolder.instance;

  public final Provider<Scheduler> configC = ComputationSchedulerProvider.InstanceHolder.instance;

  public SubBundleProvider(ExtendedBundleProvider bundleProvider,
      StoreSelectorFactory contextProvider, ConfigSource presenterProvider,
      ProviderSource repositoryProvider, ProviderSource formatterProvider,
      ProviderSource settingsProvider, ProviderSource analyticsProvider,
      ProviderSource navigatorProvider) {
    // Raw casts like this one accept any Provider without checking the type of value it yields. A
    // null argument fails only when get() calls it.
    this.bundleProvider = (Provider) bundleProvider;
    this.contextProvider = (Provider) contextProvider;
    this.presenterProvider = (Provider) presenterProvider;
    this.repositoryProvider = (Provider) repositoryProvider;
    this.formatterProvider = (Provider) formatterProvider;
    this.settingsProvider = (Provider) settingsProvider;
    this.analyticsProvider = (Provider) analyticsProvider;
    this.navigatorProvider = (Provider) navigatorProvider;
  }

  @Override
  public final Object get() {
    return new SubBundleResult(bundleProvider.get(), contextProvider.get(), presenterProvider.get(), repositoryProvider.get(), formatterProvider.get(), settingsProvider.get(), analyticsProvider.get(), navigatorProvider.get(), configA.get(), configB.get(), configC.get());
  }
}
