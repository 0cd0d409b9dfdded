/*
 * Each get() call returns a new StoreDetailInjectorFactory built from the
 * StoreActivitySubcomponent's appComponent and subcomponent fields, typed as Object.
 */
package app.di;

import inject.ProviderSource;

public final class Factory14 implements ProviderSource<Object> {
  public final StoreActivitySubcomponent module;

  public Factory14(StoreActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new StoreDetailInjectorFactory(module.appComponent, module.subcomponent);
  }
}
