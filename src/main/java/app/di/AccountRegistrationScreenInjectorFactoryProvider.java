/*
 * Each get() builds a new AccountRegistrationScreenInjectorFactory from the held subcomponent's
 * parent and self.
 */
package app.di;

import inject.ProviderSource;

public final class AccountRegistrationScreenInjectorFactoryProvider
    implements ProviderSource<Object> {
  public final AccountRegistrationSubcomponent networkModule;

  public AccountRegistrationScreenInjectorFactoryProvider(
      AccountRegistrationSubcomponent networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Object get() {
    // Fields are read at call time, not at construction.
    return new AccountRegistrationScreenInjectorFactory(networkModule.parent, networkModule.self);
  }
}
