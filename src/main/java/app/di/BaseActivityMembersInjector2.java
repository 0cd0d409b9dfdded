/*
 * Fills a CartAddedDialog's fields when inject is called. Shared bindings come from the app
 * component, and a fragment injector comes from the deep-link activity component.
 */
package app.di;

import di.AppComponent;
import app.cart.cell.CartAddedDialog;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class BaseActivityMembersInjector2 implements AndroidInjector {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public BaseActivityMembersInjector2(AppComponent component1, DeepLinkActivityComponent module1) {
    component = component1;
    module = module1;
  }

  @Override
  public final void inject(Object object) {
    CartAddedDialog instance = (CartAddedDialog) object;
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    instance.navigator = module.createFragmentInjector();
    instance.analyticsManager = component.addressProvider.get();
    // Each inject call creates its own VisibilityTracker, so dialogs never share one.
    instance.doubleClickPreventer = new VisibilityTracker();
  }
}
