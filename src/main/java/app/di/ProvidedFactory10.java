package app.di;

import javax.inject.Provider;

public final class ProvidedFactory10 implements Provider<Object> {
  public final CardListActivitySubcomponent component;

  public ProvidedFactory10(CardListActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Every get() builds a new CardListInjectorFactory; nothing is cached between calls.
    return new CardListInjectorFactory(component.component, component.moduleHolder);
  }
}
