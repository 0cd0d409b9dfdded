/*
 * Implements javax.inject.Provider, returning a new PickupStoreChangeInjectorFactory per get()
 * call, built from the held AccountRegistrationSubcomponent's parent and self fields.
 */
package app.di;

import javax.inject.Provider;

public final class PickupStoreChangeInjectorFactoryProvider implements Provider<Object> {
  public final AccountRegistrationSubcomponent module;

  public PickupStoreChangeInjectorFactoryProvider(AccountRegistrationSubcomponent module) { this.module = module; }

  @Override
  public final Object get() {
    AccountRegistrationSubcomponent m = module;
    return new PickupStoreChangeInjectorFactory(m.parent, m.self);
  }
}
