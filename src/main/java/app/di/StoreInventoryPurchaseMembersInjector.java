/*
 * Sets a StoreInventoryPurchaseDialog's view model factory and a new VisibilityTracker. It can be
 * built from either an account registration or a store activity component, and in both cases it
 * keeps only the app component.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.storelist.StoreInventoryPurchaseDialog;
import dagger.android.AndroidInjector;

/**
 * Injects a StoreInventoryPurchaseDialog shown in the activity of the subcomponent that builds this injector.
 */
public final class StoreInventoryPurchaseMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public StoreInventoryPurchaseMembersInjector(final AppComponent component,
      AccountRegistrationSubcomponent parent) {
    this.component = component;
  }

  public StoreInventoryPurchaseMembersInjector(AppComponent component, StoreActivitySubcomponent parent) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // Raw-typed injector, so the cast throws ClassCastException for any other type.
    StoreInventoryPurchaseDialog target = ((StoreInventoryPurchaseDialog)instance);
    target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    // A new tracker per dialog, not shared between injections.
    target.doubleClickPreventer = new VisibilityTracker();
  }
}
