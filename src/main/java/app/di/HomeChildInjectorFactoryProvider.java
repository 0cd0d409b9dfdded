package app.di;

import javax.inject.Provider;

public final class HomeChildInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponent dependencies;

  public HomeChildInjectorFactoryProvider(HomeActivitySubcomponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new HomeChildInjectorFactory(dependencies.component, dependencies.self);
  }
}
