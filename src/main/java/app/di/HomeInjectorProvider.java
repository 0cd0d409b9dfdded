/*
 * Supplies a new HomeInjector on every get() call, built from the component and self fields of the
 * held HomeActivitySubcomponent.
 */
package app.di;

import di.ProviderSource;

public final class HomeInjectorProvider implements ProviderSource<Object> {
  public final HomeActivitySubcomponent component;

  public HomeInjectorProvider(HomeActivitySubcomponent component) { this.component = component; }

  @Override
  public final Object get() {
    HomeActivitySubcomponent c = component;
    return new HomeInjector(c.component, c.self);
  }
}
