/*
 * Each get call returns a fresh LoginInjectorFactory made from the login module's component and
 * self fields.
 */
package app.di;

import provider.ProviderSource;

public final class LoginInjectorFactoryProvider
    implements ProviderSource<Object>
{
  public final LoginModule module;

  public LoginInjectorFactoryProvider(LoginModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new LoginInjectorFactory(module.component, module.self);
  }
}
