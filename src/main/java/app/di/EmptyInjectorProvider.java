/*
 * Each get call returns a new EmptyInjectorFactory made from the account-registration
 * subcomponent's parent and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class EmptyInjectorProvider implements ProviderSource<Object> {
  public final AccountRegistrationSubcomponent module;

  public EmptyInjectorProvider(AccountRegistrationSubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new EmptyInjectorFactory(module.parent, module.self);
  }
}
