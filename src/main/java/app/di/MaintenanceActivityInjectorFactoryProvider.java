package app.di;

import lp.d_2;

/**
 * Each get() returns a new factory, and nothing is cached between calls.
 */
public final class MaintenanceActivityInjectorFactoryProvider implements d_2<Object> {
  public final MaintenanceModeActivityInjector injector;

  public MaintenanceActivityInjectorFactoryProvider(MaintenanceModeActivityInjector injector) {
    this.injector = injector;
  }

  @Override
  public Object get() {
    // Both components are read from the injector at call time.
    return new MaintenanceActivityInjectorFactory(injector.appComponent, injector.component);
  }
}
