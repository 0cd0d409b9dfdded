package app.di;

import javax.inject.Provider;

public final class ProvidedFactory12 implements Provider<Object> {
  public final WebViewActivityComponent component;

  public ProvidedFactory12(WebViewActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Every get() builds a new factory from the component's fields; nothing is cached between
    // calls.
    return new ComponentInjectorFactoryTen(component.appComponent, component.self);
  }
}
