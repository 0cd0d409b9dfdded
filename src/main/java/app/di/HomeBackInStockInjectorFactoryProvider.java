package app.di;

import javax.inject.Provider;

public final class HomeBackInStockInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponent dependencies;

  public HomeBackInStockInjectorFactoryProvider(HomeActivitySubcomponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new HomeBackInStockInjectorFactory(dependencies.component, dependencies.self);
  }
}
