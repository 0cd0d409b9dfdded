/*
 * Injects a ProductSearchFragment from the app component and the web-login subcomponent, whose
 * activity anchors the Navigator.
 */
package app.di;

import di.AppComponent;
import app.config.NetworkStateObserver;
import app.config.VisibilityTracker;
import navigation.Navigator;
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment;

public final class ProductSearchMembersInjector
    implements dagger.android.AndroidInjector
{
  public final AppComponent component;

  public final WebLoginInjector module;

  public ProductSearchMembersInjector(AppComponent component, WebLoginInjector module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(Object object) {
    ProductSearchFragment instance = (ProductSearchFragment) object;
    // A new Navigator per injection, built from that activity, the static account repository
    // helper and four provider reads, including an addressProvider read separate from the one on
    // the next line.
    instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
    instance.analyticsManager = component.addressProvider.get();
    instance.firebaseAnalyticsManager = component.bagProvider.get();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    NetworkStateObserver localNetworkMonitor = component.configProvider.get();
    // Each injection gets its own new VisibilityTracker rather than a shared one.
    instance.doubleClickPreventer = new VisibilityTracker();
  }
}
