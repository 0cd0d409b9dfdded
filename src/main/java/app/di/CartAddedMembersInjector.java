/*
 * Injects a CartAddedDialog; unlike injectors that build a Navigator inline, the navigator comes
 * from the HomeActivitySubcomponent's createNavigator().
 */
package app.di;

import di.AppComponent;
import app.cart.cell.CartAddedDialog;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class CartAddedMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final HomeActivitySubcomponent dependencies;

  public CartAddedMembersInjector(AppComponent component, HomeActivitySubcomponent dependencies) {
    this.component = component;
    this.dependencies = dependencies;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException in injectMembers.
    injectMembers((CartAddedDialog) instance);
  }

  private void injectMembers(CartAddedDialog instance) {
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);

    instance.navigator = dependencies.createNavigator();

    instance.analyticsManager = component.addressProvider.get();

    // doubleClickPreventer gets a new VisibilityTracker on every injection.
    instance.doubleClickPreventer = new VisibilityTracker();
  }
}
