/*
 * Provider whose get builds a new StoreChildInjectorFactory on every call from the held
 * subcomponent's parent and self fields.
 */
package app.di;

import inject.ProviderSource;

public final class ProvidedFactory11 implements ProviderSource<Object> {
  public final StoreActivitySubcomponent component;

  public ProvidedFactory11(StoreActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new StoreChildInjectorFactory(component.parent, component.self);
  }
}
