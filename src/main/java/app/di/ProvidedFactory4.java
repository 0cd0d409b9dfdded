/*
 * Provider whose get builds a new RegistrationScreenInjectorFactory on every call from the
 * subcomponent's appComponent and moduleHolder fields.
 */
package app.di;

import inject.ProviderSource;

public final class ProvidedFactory4 implements ProviderSource<Object> {
  public final AccountRegistrationSubcomponent component;

  public ProvidedFactory4(AccountRegistrationSubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new RegistrationScreenInjectorFactory(component.appComponent, component.moduleHolder);
  }
}
