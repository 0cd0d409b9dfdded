/*
 * Supplies a new EventInjectorFactory on every get() call, built from the home activity
 * subcomponent's component and self fields read at call time.
 */
package app.di;

import provider.ProviderSource;

public final class EventInjectorFactoryProvider implements ProviderSource<Object> {
  public final HomeActivitySubcomponent homeActivitySubcomponent;

  public EventInjectorFactoryProvider(HomeActivitySubcomponent homeActivitySubcomponent) {
    this.homeActivitySubcomponent = homeActivitySubcomponent;
  }

  @Override
  public Object get() {
    return new EventInjectorFactory(homeActivitySubcomponent.component, homeActivitySubcomponent.self);
  }
}
