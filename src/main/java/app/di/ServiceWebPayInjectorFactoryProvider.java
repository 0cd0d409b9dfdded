package app.di;

import javax.inject.Provider;

public final class ServiceWebPayInjectorFactoryProvider implements Provider<Object> {
  public final ServiceModule syncModule;

  public ServiceWebPayInjectorFactoryProvider(ServiceModule syncModule) {
    this.syncModule = syncModule;
  }

  @Override
  public Object get() {
    return new ServiceWebPayInjectorFactory(syncModule.appComponent, syncModule.self);
  }
}
