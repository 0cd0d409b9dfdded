/*
 * Each get call returns a new RegistrationFragmentFactory built from the account-registration
 * subcomponent's parent and self fields, so no factory is cached.
 */
package app.di;

import provider.ProviderSource;

public final class RegistrationFragmentFactoryProvider
    implements ProviderSource<Object>
{
  public final AccountRegistrationSubcomponent module;

  public RegistrationFragmentFactoryProvider(AccountRegistrationSubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new RegistrationFragmentFactory(module.parent, module.self);
  }
}
