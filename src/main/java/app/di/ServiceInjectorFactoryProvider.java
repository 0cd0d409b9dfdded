/*
 * Each get call returns a new ServiceInjectorFactory made from the service module's component and
 * self fields.
 */
package app.di;

import provider.ProviderSource;

public final class ServiceInjectorFactoryProvider
    implements ProviderSource<Object>
{
  public final ServiceModule module;

  public ServiceInjectorFactoryProvider(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new ServiceInjectorFactory(module.component, module.self);
  }
}
