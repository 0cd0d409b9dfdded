/*
 * Each get builds a new MaintenanceActivityInjectorFactory from the held injector's component and
 * $injector fields, so no factory is shared between calls.
 */
package app.di;

import javax.inject.Provider;

public final class MaintenanceActivityInjectorFactoryProvider implements Provider<Object> {
  public final MaintenanceModeActivityInjector injector;

  public MaintenanceActivityInjectorFactoryProvider(MaintenanceModeActivityInjector injector) {
    this.injector = injector;
  }

  @Override
  public Object get() {
    return new MaintenanceActivityInjectorFactory(injector.component, injector.$injector);
  }
}
