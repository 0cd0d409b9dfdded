/*
 * Supplies a new SearchHomeViewModel on each get(), built from eight injected providers and three
 * scheduler providers taken from static InstanceHolder singletons. The constructor only stores its
 * arguments, cast to Provider, so it resolves nothing. get() calls each provider once, left to
 * right in argument order, and passes the results by position.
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

public final class AltSubBundleProvider implements Factory {
  public final Provider<ProductRankingView> bundleProvider;

  public final Provider<StoreSelection> contextProvider;

  public final Provider<FavoritesView> presenterProvider;

  public final Provider<SizeSelectionCache> repositoryProvider;

  public final Provider<AnalyticsTracker> formatterProvider;

  public final Provider<AnalyticsTracker3> settingsProvider;

  public final Provider<CertonaTracker> analyticsProvider;

  public final Provider<SiteConfig> navigatorProvider;

  /**
   * These three scheduler providers are set by field initializers, not injected. configA, configB
   * and configC reach the view model as the main-thread, IO and computation schedulers, in that
   * order. All three share the Scheduler type, so swapping two still compiles.
   */
  public final Provider<Scheduler> configA = MainThreadSchedulerFactory.InstanceHolder.instance;

  public final Provider<Scheduler> configB = IoSchedulerFactory.InstanceHolder.instance;

  public final Provider<Scheduler> configC = ComputationSchedulerProvider.InstanceHolder.instance;

  public AltSubBundleProvider(BundleProvider bundleProvider,
      StoreSelectorFactory contextProvider, ConfigSource presenterProvider,
      ProviderSource repositoryProvider, ProviderSource formatterProvider,
      ProviderSource settingsProvider, ProviderSource analyticsProvider,
      ProviderSource navigatorProvider) {
    // Each raw cast only checks that the argument is a Provider, not the type of value it yields.
    // A null argument passes here and fails with NullPointerException once get() calls it.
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
    return new SearchHomeViewModel(bundleProvider.get(), contextProvider.get(), presenterProvider.get(), repositoryProvider.get(), formatterProvider.get(), settingsProvider.get(), analyticsProvider.get(), navigatorProvider.get(), configA.get(), configB.get(), configC.get());
  }
}
