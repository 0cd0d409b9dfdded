/*
 * Each get() builds a fresh HomeFragmentInjectorFactory from the held HomeActivitySubcomponent's
 * component and self fields, read at call time, so nothing is cached.
 */
package app.di;

import di.ProviderSource;

public final class HomeFragmentInjectorFactoryProvider implements ProviderSource<Object> {
  public final HomeActivitySubcomponent dependency;

  public HomeFragmentInjectorFactoryProvider(HomeActivitySubcomponent dependency) { this.dependency = dependency; }

  @Override
  public final Object get() {
    HomeActivitySubcomponent d = dependency;
    return new HomeFragmentInjectorFactory(d.component, d.self);
  }
}
