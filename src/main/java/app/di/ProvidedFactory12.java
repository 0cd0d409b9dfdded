/*
 * Provider whose get builds a new ComponentInjectorFactoryTen on every call from the held
 * component's appComponent and self fields.
 */
package app.di;

import inject.ProviderSource;

public final class ProvidedFactory12 implements ProviderSource<Object> {
  public final WebViewActivityComponent component;

  public ProvidedFactory12(WebViewActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ComponentInjectorFactoryTen(component.appComponent, component.self);
  }
}
