/*
 * Injects a ProductSearchFragment from the deep-link activity side. The navigator comes from the
 * deep-link component's fragment injector, while the two analytics fields and the viewModelFactory
 * come from app component bindings.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment;
import app.config.NetworkStateObserver;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class ProductSearchActivityMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public ProductSearchActivityMembersInjector(AppComponent component,
      DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object object) {
    ProductSearchFragment instance = (ProductSearchFragment) object;
    instance.navigator = module.createFragmentInjector();
    // analyticsManager is filled from addressProvider and firebaseAnalyticsManager from
    // bagProvider, the same pairing that SimpleMessageBottomSheetMembersInjector uses.
    instance.analyticsManager = component.addressProvider.get();
    instance.firebaseAnalyticsManager = component.bagProvider.get();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    // resolved from the provider but not stored on the fragment
    NetworkStateObserver networkMonitor = component.configProvider.get();
    // Each inject creates a new VisibilityTracker, so fragments do not share one.
    instance.doubleClickPreventer = new VisibilityTracker();
  }
}
