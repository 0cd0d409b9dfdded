/*
 * Each get() builds a new AccountRegistrationFlowInjectorFactory from the held subcomponent's
 * parent and self.
 */
package app.di;

import inject.ProviderSource;

public final class AccountRegistrationFlowInjectorFactoryProvider
    implements ProviderSource<Object> {
  public final AccountRegistrationSubcomponent networkModule;

  public AccountRegistrationFlowInjectorFactoryProvider(
      AccountRegistrationSubcomponent networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Object get() {
    // Fields are read at call time, not at construction.
    return new AccountRegistrationFlowInjectorFactory(networkModule.parent, networkModule.self);
  }
}
