/*
 * Creates a PickupStoreChangeInjector for each PickupStoreChangeBottomSheet, handing it the stored
 * AppComponent and AccountRegistrationSubcomponent; PickupStoreChangeInjectorFactoryProvider
 * builds this factory from a subcomponent's parent and self fields.
 */
package app.di;

import di.AppComponent;
import app.alteration.PickupStoreChangeBottomSheet;
import dagger.android.AndroidInjector;

public final class PickupStoreChangeInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final AccountRegistrationSubcomponent module;

  public PickupStoreChangeInjectorFactory(AppComponent component, AccountRegistrationSubcomponent module) {
      this.component = component; this.module = module; }

  @Override
  public final AndroidInjector create(Object instance) {
    PickupStoreChangeBottomSheet f = (PickupStoreChangeBottomSheet) instance;
    // Null instance throws NullPointerException from getClass().
    f.getClass();
    return new PickupStoreChangeInjector(component, module);
  }
}
