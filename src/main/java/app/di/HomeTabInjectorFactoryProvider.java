/*
 * Supplies a new HomeTabInjectorFactory on every get() call, built from the home activity
 * subcomponent's component and self fields read at call time.
 */
package app.di;

import provider.ProviderSource;

public final class HomeTabInjectorFactoryProvider implements ProviderSource<Object> {
  public final HomeActivitySubcomponent homeActivitySubcomponent;

  public HomeTabInjectorFactoryProvider(HomeActivitySubcomponent homeActivitySubcomponent) {
    this.homeActivitySubcomponent = homeActivitySubcomponent;
  }

  @Override
  public Object get() {
    return new HomeTabInjectorFactory(homeActivitySubcomponent.component, homeActivitySubcomponent.self);
  }
}
