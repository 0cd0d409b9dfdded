/*
 * Each get call builds a new AlterationFragmentFactory from the parent and self fields of the held
 * AccountRegistrationSubcomponent, so nothing is cached.
 */
package app.di;

import provider.ProviderSource;

public final class AlterationFragmentFactoryProvider
    implements ProviderSource<Object>
{
  public final AccountRegistrationSubcomponent module;

  public AlterationFragmentFactoryProvider(AccountRegistrationSubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new AlterationFragmentFactory(module.parent, module.self);
  }
}
