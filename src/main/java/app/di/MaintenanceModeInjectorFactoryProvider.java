package app.di;

import di.AppComponent;
import javax.inject.Provider;

public final class MaintenanceModeInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public MaintenanceModeInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new MaintenanceModeInjectorFactory(component.self);
  }
}
