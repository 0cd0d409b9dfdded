/*
 * Each get() call returns a new ProductListTabInjectorFactory built from the held subcomponent's
 * appComponent and subcomponent fields.
 */
package app.di;

import inject.ProviderSource;

public final class Factory01 implements ProviderSource<Object> {
  public final HomeActivitySubcomponent module;

  public Factory01(HomeActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new ProductListTabInjectorFactory(module.appComponent, module.subcomponent);
  }
}
