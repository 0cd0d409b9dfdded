/*
 * Supplies a fresh AppInjectorFactory, built from the held component's self reference, on each get
 * call.
 */
package app.di;

import provider.ProviderSource;

public final class AppInjectorProvider implements ProviderSource<Object> {
  public final AppComponent component;

  public AppInjectorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new AppInjectorFactory(component.self);
  }
}
