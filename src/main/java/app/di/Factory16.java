/*
 * Each get() call returns a new injector factory for the disabled dialog, built from the
 * ApplicationModule's appComponent and subcomponent fields.
 */
package app.di;

import inject.ProviderSource;

public final class Factory16 implements ProviderSource<Object> {
  public final ApplicationModule module;

  public Factory16(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new DidomiDisabledDialogInjectorFactory(module.appComponent, module.subcomponent);
  }
}
