/*
 * Each get() returns a new MaintenanceModeInjectorFactory built only from the app component's self
 * field, read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class MaintenanceModeInjectorFactoryProvider implements ProviderSource<Object> {
  public final AppComponent component;

  public MaintenanceModeInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new MaintenanceModeInjectorFactory(component.self);
  }
}
