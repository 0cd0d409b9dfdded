/*
 * Each get() call returns a new MessageServiceInjectorFactory built from the ServiceModule's
 * appComponent and subcomponent fields.
 */
package app.di;

import inject.ProviderSource;

public final class Factory08 implements ProviderSource<Object> {
  public final ServiceModule module;

  public Factory08(ServiceModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new MessageServiceInjectorFactory(module.appComponent, module.subcomponent);
  }
}
