/*
 * Each get() call returns a new FilterSheetInjectorFactory built from the held subcomponent's
 * appComponent and subcomponent fields.
 */
package app.di;

import inject.ProviderSource;

public final class Factory03 implements ProviderSource<Object> {
  public final HomeActivitySubcomponent module;

  public Factory03(HomeActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new FilterSheetInjectorFactory(module.appComponent, module.subcomponent);
  }
}
