/*
 * Validates a StoreInventoryPurchaseDialog and returns a new StoreInventoryPurchaseMembersInjector
 * holding the app component and StoreActivitySubcomponent given at construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.storelist.StoreInventoryPurchaseDialog;

public final class StoreInventoryPurchaseSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final StoreActivitySubcomponent repositoryModule;

  public StoreInventoryPurchaseSubcomponentFactory(AppComponent component,
      StoreActivitySubcomponent repositoryModule) {
    this.component = component;
    this.repositoryModule = repositoryModule;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException; the instance itself
    // is not handed to the injector.
    Objects.requireNonNull((StoreInventoryPurchaseDialog) instance);
    return new StoreInventoryPurchaseMembersInjector(component, repositoryModule);
  }
}
