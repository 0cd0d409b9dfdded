/*
 * Each get() builds a new AccountRegistrationChildInjectorFactory from the held subcomponent's
 * parent and self.
 */
package app.di;

import inject.ProviderSource;

public final class AccountRegistrationChildInjectorFactoryProvider
    implements ProviderSource<Object> {
  public final AccountRegistrationSubcomponent networkModule;

  public AccountRegistrationChildInjectorFactoryProvider(
      AccountRegistrationSubcomponent networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Object get() {
    // Fields are read at call time, not at construction.
    return new AccountRegistrationChildInjectorFactory(networkModule.parent, networkModule.self);
  }
}
