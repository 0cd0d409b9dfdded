/*
 * Each get call builds a new AppSettingsFragmentFactory from the parent and self fields of the
 * held AccountRegistrationSubcomponent, so nothing is cached.
 */
package app.di;

import provider.ProviderSource;

public final class AppSettingsFragmentFactoryProvider
    implements ProviderSource<Object>
{
  public final AccountRegistrationSubcomponent module;

  public AppSettingsFragmentFactoryProvider(AccountRegistrationSubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new AppSettingsFragmentFactory(module.parent, module.self);
  }
}
