/*
 * Supplies a new HomeFragmentFactory on every get() call, built from the component and self fields
 * of the held HomeActivitySubcomponent.
 */
package app.di;

import di.ProviderSource;

public final class HomeFragmentFactoryProvider implements ProviderSource<Object> {
  public final HomeActivitySubcomponent dependency;

  public HomeFragmentFactoryProvider(HomeActivitySubcomponent dependency) { this.dependency = dependency; }

  @Override
  public final Object get() {
    HomeActivitySubcomponent d = dependency;
    return new HomeFragmentFactory(d.component, d.self);
  }
}
