/*
 * Supplies a new HomeInjectorFactory per get() call, passing the component and self fields of the
 * stored HomeActivitySubcomponent.
 */
package app.di;

import di.ProviderSource;

public final class HomeInjectorFactoryProvider implements ProviderSource<Object> {
  public final HomeActivitySubcomponent dependency;

  public HomeInjectorFactoryProvider(HomeActivitySubcomponent dependency) { this.dependency = dependency; }

  @Override
  public final Object get() {
    HomeActivitySubcomponent d = dependency;
    return new HomeInjectorFactory(d.component, d.self);
  }
}
