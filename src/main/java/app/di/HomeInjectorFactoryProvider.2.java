/*
 * Each get call returns a new HomeInjectorFactory2 made from the home-activity subcomponent's
 * component and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class HomeInjectorFactoryProvider implements ProviderSource<Object> {
  public final HomeActivitySubcomponent module;

  public HomeInjectorFactoryProvider(HomeActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new HomeInjectorFactory2(module.component, module.self);
  }
}
