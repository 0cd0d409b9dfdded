package app.di;

import javax.inject.Provider;

public final class LoginInjectorFactoryProvider
    implements Provider<Object>
{
  public final LoginModule module;

  public LoginInjectorFactoryProvider(LoginModule module) {
    this.module = module;
  }

  /**
   * Each call builds a new factory from the module's component and self.
   */
  @Override
  public Object get() {
    return new LoginInjectorFactory(module.component, module.self);
  }
}
