/*
 * Builds one of two screen view models on each get(), chosen by the int passed last to the
 * constructor: 0 gives a ProductListViewModel and any other value a StoreInventoryViewModel.
 * Eleven untyped providers are held in fixed slots, and each branch casts every slot's value to a
 * different type. The caller must therefore wire the providers to suit the mode it passes.
 */
package app.search3;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.analytics.CertonaTracker;
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCase;
import app.config.SiteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.favorites.FavoritesView;
import java.util.Calendar;
import membership.MembershipView;
import app.product5.ProductViewModel;
import app.stock.GeoPoint;
import app.model.selection.StoreInventoryViewModel;
import app.storeselection2.StoreSelection;
import io.reactivex.rxjava3.core.Scheduler;

public final class ScreenFactoryProvider implements Factory {
  public final int mode;

  public final Provider contextProvider;

  public final Provider presenterProvider;

  public final Provider repositoryProvider;

  public final Provider formatterProvider;

  public final Provider calendarProvider;

  public final Provider settingsProvider;

  public final Provider analyticsProvider;

  public final Provider navigatorProvider;

  public final Provider resourceProvider;

  public final Provider stateProvider;

  public final Provider listenerProvider;

  /**
   * Parameter names do not match the slots they fill. For example, schedulerProvider lands in
   * formatterProvider and authTokenProvider in calendarProvider, so read the assignments below to
   * see which slot receives which argument.
   */
  public ScreenFactoryProvider(Provider contextProvider,
      Factory bundleProvider, Factory viewModelProvider,
      Provider schedulerProvider, Provider authTokenProvider,
      Provider analyticsTrackerProvider, Provider subBundleProvider,
      Provider appVersionNameProvider, Factory screenNameProvider,
      Factory deviceInfoProvider, Factory apiBaseUrlProvider, int mode) {
    this.mode = mode;
    this.contextProvider = contextProvider;
    this.presenterProvider = (Provider) bundleProvider;
    this.repositoryProvider = (Provider) viewModelProvider;
    this.formatterProvider = schedulerProvider;
    this.calendarProvider = authTokenProvider;
    this.settingsProvider = analyticsTrackerProvider;
    this.analyticsProvider = subBundleProvider;
    this.navigatorProvider = appVersionNameProvider;
    this.resourceProvider = (Provider) screenNameProvider;
    this.stateProvider = (Provider) deviceInfoProvider;
    this.listenerProvider = (Provider) apiBaseUrlProvider;
  }

  @Override
  public final Object get() {
    // mode selects which of the two screen models this provider builds
    switch (mode) {
      case 0:
      // In mode 0 the slot values are cast in order to AppService, StoreSelection, FavoritesView,
      // SizeSelectionCache, the three trackers, SiteConfig, then three Schedulers. A provider
      // whose value does not fit its cast throws ClassCastException here.
      return new ProductListViewModel((AppService) contextProvider.get(), (StoreSelection) presenterProvider.get(), (FavoritesView) repositoryProvider.get(), (SizeSelectionCache) formatterProvider.get(), (AnalyticsTracker) calendarProvider.get(), (AnalyticsTracker3) settingsProvider.get(), (CertonaTracker) analyticsProvider.get(), (SiteConfig) navigatorProvider.get(), (Scheduler) resourceProvider.get(), (Scheduler) stateProvider.get(), (Scheduler) listenerProvider.get());
      // Every mode other than 0, including negative values, lands here and reuses the same slots.
      // Here resourceProvider must yield a GeoPoint, calendarProvider a Calendar and
      // contextProvider a StoreListUseCase.
      default:
      return new StoreInventoryViewModel((StoreListUseCase) contextProvider.get(), (MembershipView) presenterProvider.get(), (ProductViewModel) repositoryProvider.get(), (StoreSelection) formatterProvider.get(), (Calendar) calendarProvider.get(), (AnalyticsTracker) settingsProvider.get(), (AnalyticsTracker3) analyticsProvider.get(), (SiteConfig) navigatorProvider.get(), (GeoPoint) resourceProvider.get(), (Scheduler) stateProvider.get(), (Scheduler) listenerProvider.get());
    }
  }
}
