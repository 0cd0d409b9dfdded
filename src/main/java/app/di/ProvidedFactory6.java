/*
 * Provider whose get builds a new RegistrationStepInjectorFactory on every call from the
 * subcomponent's appComponent and moduleHolder fields.
 */
package app.di;

import inject.ProviderSource;

public final class ProvidedFactory6 implements ProviderSource<Object> {
  public final AccountRegistrationSubcomponent component;

  public ProvidedFactory6(AccountRegistrationSubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new RegistrationStepInjectorFactory(component.appComponent, component.moduleHolder);
  }
}
