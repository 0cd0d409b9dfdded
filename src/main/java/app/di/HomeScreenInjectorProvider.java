/*
 * Builds a new HomeScreenInjectorFactory on each get call from the home-activity subcomponent's
 * component and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class HomeScreenInjectorProvider implements ProviderSource<Object> {
  public final HomeActivitySubcomponent module;

  public HomeScreenInjectorProvider(HomeActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new HomeScreenInjectorFactory(module.component, module.self);
  }
}
