/*
 * Each get() call returns a new ProductListInjectorFactory built from the
 * HomeActivitySubcomponent's appComponent and subcomponent fields, typed as Object.
 */
package app.di;

import inject.ProviderSource;

public final class Factory20 implements ProviderSource<Object> {
  public final HomeActivitySubcomponent module;

  public Factory20(HomeActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new ProductListInjectorFactory(module.appComponent, module.subcomponent);
  }
}
