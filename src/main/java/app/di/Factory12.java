/*
 * Each get() call returns a new ProductSearchInjectorFactory built from the
 * ProductSearchInjector's appComponent and subcomponent fields, typed as Object.
 */
package app.di;

import inject.ProviderSource;

public final class Factory12 implements ProviderSource<Object> {
  public final ProductSearchInjector module;

  public Factory12(ProductSearchInjector module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new ProductSearchInjectorFactory(module.appComponent, module.subcomponent);
  }
}
