/*
 * Injects a StoreModeFragment: the navigator is a store request created by the
 * StoreActivitySubcomponent, the VisibilityTracker is new per injection, and the analytics,
 * view-model, network, payment and feature-flag fields come from AppComponent providers.
 */
package app.di;

import app.analytics.AnalyticsTracker;
import app.config.VisibilityTracker;
import app.dialog.StoreModeFragment;
import dagger.android.AndroidInjector;

public final class StoreModeFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final StoreActivitySubcomponent dependency;

  public StoreModeFragmentInjector(AppComponent component, StoreActivitySubcomponent dependency) {
      this.component = component; this.dependency = dependency; }

  @Override
  public final void inject(Object instance) {
    final StoreModeFragment f1 = (StoreModeFragment) instance;
    f1.navigator = dependency.createStoreRequest();
    AppComponent c = component;
    AnalyticsTracker analyticsTracker = c.addressProvider.get();
    f1.firebaseAnalyticsManager = c.bagProvider.get();
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(c);
    f1.networkStateObserver = c.configProvider.get();
    f1.doubleClickPreventer = new VisibilityTracker();
    f1.paymentHelper = c.pushProvider.get();
    // featureFlagsConfiguration comes from apiProvider, the same provider other injectors use for
    // a Navigator argument and for siteConfig.
    f1.featureFlagsConfiguration = c.apiProvider.get();
  }
}
