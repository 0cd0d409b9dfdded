/*
 * Each get() call returns a new LoginDialogInjectorFactory built from the ApplicationModule's
 * appComponent and subcomponent fields, typed as Object.
 */
package app.di;

import inject.ProviderSource;

public final class Factory17 implements ProviderSource<Object> {
  public final ApplicationModule module;

  public Factory17(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new LoginDialogInjectorFactory(module.appComponent, module.subcomponent);
  }
}
