package app.di;

import javax.inject.Provider;

public final class AccountRegistrationChildInjectorFactoryProvider
    implements Provider<Object> {
  public final AccountRegistrationSubcomponent networkModule;

  public AccountRegistrationChildInjectorFactoryProvider(
      AccountRegistrationSubcomponent networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Object get() {
    return new AccountRegistrationChildInjectorFactory(networkModule.parent, networkModule.self);
  }
}
