/*
 * Injects a StoreDetailsFragment. The navigator comes from the deep-link component's
 * createFragmentInjector; viewModelFactory, feature flags and the network observer come from the
 * app component; and a new VisibilityTracker is added.
 */
package app.di;

import di.AppComponent;
import app.catalogue.cells.StoreDetailsFragment;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class StoreDetailsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public StoreDetailsMembersInjector(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object object) {
    StoreDetailsFragment instance = (StoreDetailsFragment) object;
    instance.navigator = module.createFragmentInjector();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    instance.featureFlagsConfiguration = component.apiProvider.get();
    instance.networkStateObserver = component.configProvider.get();
    // Each inject creates its own VisibilityTracker, so fragments never share one through the
    // component.
    instance.doubleClickPreventer = new VisibilityTracker();
  }
}
