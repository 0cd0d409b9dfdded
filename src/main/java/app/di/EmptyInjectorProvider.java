package app.di;

import javax.inject.Provider;

public final class EmptyInjectorProvider implements Provider<Object> {
  public final AccountRegistrationSubcomponent module;

  public EmptyInjectorProvider(AccountRegistrationSubcomponent module) {
    this.module = module;
  }

  /**
   * Each get() builds a new factory from the parent and self components; nothing is cached.
   */
  @Override
  public final Object get() {
    return new EmptyInjectorFactory(module.parent, module.self);
  }
}
