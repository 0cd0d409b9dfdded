/*
 * Each get call returns a new RegistrationStylingListFragmentFactory built from the
 * account-registration subcomponent's parent and self fields, so no factory is cached.
 */
package app.di;

import provider.ProviderSource;

public final class RegistrationStylingListFragmentFactoryProvider
    implements ProviderSource<Object>
{
  public final AccountRegistrationSubcomponent module;

  public RegistrationStylingListFragmentFactoryProvider(AccountRegistrationSubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new RegistrationStylingListFragmentFactory(module.parent, module.self);
  }
}
