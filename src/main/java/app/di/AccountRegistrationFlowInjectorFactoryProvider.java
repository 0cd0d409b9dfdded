package app.di;

import javax.inject.Provider;

public final class AccountRegistrationFlowInjectorFactoryProvider
    implements Provider<Object> {
  public final AccountRegistrationSubcomponent networkModule;

  public AccountRegistrationFlowInjectorFactoryProvider(
      AccountRegistrationSubcomponent networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Object get() {
    return new AccountRegistrationFlowInjectorFactory(networkModule.parent, networkModule.self);
  }
}
