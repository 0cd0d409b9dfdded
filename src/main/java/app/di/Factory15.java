/*
 * Each get() call returns a new DeviceInfoDialogInjectorFactory built from the ApplicationModule's
 * appComponent and subcomponent fields, typed as Object.
 */
package app.di;

import inject.ProviderSource;

public final class Factory15 implements ProviderSource<Object> {
  public final ApplicationModule module;

  public Factory15(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new DeviceInfoDialogInjectorFactory(module.appComponent, module.subcomponent);
  }
}
