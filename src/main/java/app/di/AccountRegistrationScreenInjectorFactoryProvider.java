package app.di;

import javax.inject.Provider;

public final class AccountRegistrationScreenInjectorFactoryProvider
    implements Provider<Object> {
  public final AccountRegistrationSubcomponent networkModule;

  public AccountRegistrationScreenInjectorFactoryProvider(
      AccountRegistrationSubcomponent networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Object get() {
    return new AccountRegistrationScreenInjectorFactory(networkModule.parent, networkModule.self);
  }
}
