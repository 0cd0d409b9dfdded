package app.di;

import javax.inject.Provider;

public final class RegistrationStylingListFragmentFactoryProvider
    implements Provider<Object>
{
  public final AccountRegistrationSubcomponent module;

  public RegistrationStylingListFragmentFactoryProvider(AccountRegistrationSubcomponent module) {
    this.module = module;
  }

  /**
   * Each call creates a new factory from the module's parent and the module itself; nothing is
   * cached.
   */
  @Override
  public Object get() {
    return new RegistrationStylingListFragmentFactory(module.parent, module.self);
  }
}
