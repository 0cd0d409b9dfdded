package app.di;

import javax.inject.Provider;

public final class ProvidedFactory11 implements Provider<Object> {
  public final StoreActivitySubcomponent component;

  public ProvidedFactory11(StoreActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Every get() builds a new StoreChildInjectorFactory from the subcomponent's parent and self
    // fields.
    return new StoreChildInjectorFactory(component.parent, component.self);
  }
}
