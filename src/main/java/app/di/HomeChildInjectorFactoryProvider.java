/*
 * Each get() builds a new HomeChildInjectorFactory from the held HomeActivitySubcomponent's
 * component and self, read when get() runs.
 */
package app.di;

import inject.ProviderSource;

public final class HomeChildInjectorFactoryProvider implements ProviderSource<Object> {
  public final HomeActivitySubcomponent dependencies;

  public HomeChildInjectorFactoryProvider(HomeActivitySubcomponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new HomeChildInjectorFactory(dependencies.component, dependencies.self);
  }
}
