/*
 * Provider whose get builds a new CardListInjectorFactory on every call from the held
 * subcomponent's component and moduleHolder fields.
 */
package app.di;

import inject.ProviderSource;

public final class ProvidedFactory10 implements ProviderSource<Object> {
  public final CardListActivitySubcomponent component;

  public ProvidedFactory10(CardListActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new CardListInjectorFactory(component.component, component.moduleHolder);
  }
}
