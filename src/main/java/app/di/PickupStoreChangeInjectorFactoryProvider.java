package app.di;

import di.ProviderSource;

public final class PickupStoreChangeInjectorFactoryProvider implements ProviderSource<Object> {
  public final AccountRegistrationSubcomponent module;

  public PickupStoreChangeInjectorFactoryProvider(AccountRegistrationSubcomponent module) { this.module = module; }

  /**
   * Every get() builds a new factory from the module's parent and self.
   */
  @Override
  public final Object get() {
    AccountRegistrationSubcomponent m = module;
    return new PickupStoreChangeInjectorFactory(m.parent, m.self);
  }
}
