/*
 * Injects a ProductScanFragment, taking its navigator from the home subcomponent and the rest of
 * its fields from the app component.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.productscan.ProductScanFragment;

public final class ComponentMembersInjector
    implements dagger.android.AndroidInjector
{
  public final AppComponent component;

  public final HomeActivitySubcomponent module;

  public ComponentMembersInjector(AppComponent component, HomeActivitySubcomponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(Object object) {
    ProductScanFragment instance = (ProductScanFragment) object;
    // Unlike the injectors that build a Navigator inline, this one asks the home subcomponent's
    // createNavigator for it.
    instance.navigator = module.createNavigator();
    instance.analyticsManager = component.addressProvider.get();
    instance.firebaseAnalyticsManager = component.bagProvider.get();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    instance.networkStateObserver = component.configProvider.get();
    // A new VisibilityTracker is created for each injected fragment, so none is shared between
    // fragments.
    instance.doubleClickPreventer = new VisibilityTracker();
  }
}
