/*
 * Each get() builds a new HomeBackInStockInjectorFactory from the held HomeActivitySubcomponent's
 * component and self, read when get() runs.
 */
package app.di;

import inject.ProviderSource;

public final class HomeBackInStockInjectorFactoryProvider implements ProviderSource<Object> {
  public final HomeActivitySubcomponent dependencies;

  public HomeBackInStockInjectorFactoryProvider(HomeActivitySubcomponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new HomeBackInStockInjectorFactory(dependencies.component, dependencies.self);
  }
}
