/*
 * Injects a ProductSearchFragment: the results factory from the ProductSearchInjector, analytics
 * managers and view-model factory from the app component, and a new VisibilityTracker each call.
 */
package app.di;

import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment;
import app.config.NetworkMonitor;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class ProductSearchMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final ProductSearchInjector searchModule;

  public ProductSearchMembersInjector(AppComponent component,
      ProductSearchInjector searchModule) {
    this.component = component;
    this.searchModule = searchModule;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException in injectMembers.
    injectMembers((ProductSearchFragment) instance);
  }

  private void injectMembers(ProductSearchFragment instance) {
    // provideResultsFactory() runs on every injection, before the app-component fields are set.
    instance.resultsFactory = searchModule.provideResultsFactory();

    instance.analyticsManager = component.addressProvider.get();

    instance.firebaseAnalyticsManager = component.bagProvider.get();

    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);

    NetworkMonitor networkMonitor = component.configProvider.get();

    instance.visibilityTracker = new VisibilityTracker();
  }
}
