/*
 * Each get() returns a new ServiceWebPayInjectorFactory built from the held ServiceModule's
 * appComponent and self, both read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class ServiceWebPayInjectorFactoryProvider implements ProviderSource<Object> {
  public final ServiceModule syncModule;

  public ServiceWebPayInjectorFactoryProvider(ServiceModule syncModule) {
    this.syncModule = syncModule;
  }

  @Override
  public Object get() {
    return new ServiceWebPayInjectorFactory(syncModule.appComponent, syncModule.self);
  }
}
