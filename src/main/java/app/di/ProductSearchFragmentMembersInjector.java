/*
 * Injects a ProductSearchFragment from the home-activity side. fragmentInjector comes from the
 * home subcomponent, and the provider, map and tracker fields come from the app component.
 */
package app.di;

import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment;
import app.config.NetworkMonitor;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class ProductSearchFragmentMembersInjector implements AndroidInjector {
  /**
   * AppComponent is not imported here, so it names the type in package app.di.
   */
  public final AppComponent component;

  public final HomeActivitySubcomponent dependency;

  public ProductSearchFragmentMembersInjector(AppComponent component,
      HomeActivitySubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final void inject(Object object) {
    ProductSearchFragment instance = (ProductSearchFragment) object;
    // This injector writes a different set of ProductSearchFragment fields than
    // ProductSearchActivityMembersInjector does.
    instance.fragmentInjector = dependency.createFragmentInjector();
    instance.addressProvider = component.addressProvider.get();
    instance.bagProvider = component.bagProvider.get();
    instance.injectorMap = AppComponent.buildClassInjectorMap(component);
    // resolved from the provider but not stored on the fragment
    NetworkMonitor networkMonitor = component.configProvider.get();
    instance.doubleClickPreventer = new VisibilityTracker();
  }
}
