/*
 * Supplies a new PaymentInjectorFactory on every get() call, built from the component and self
 * fields of the held HomeActivitySubcomponent.
 */
package app.di;

import di.ProviderSource;

public final class PaymentInjectorFactoryProvider implements ProviderSource<Object> {
  public final HomeActivitySubcomponent component;

  public PaymentInjectorFactoryProvider(HomeActivitySubcomponent component) { this.component = component; }

  @Override
  public final Object get() {
    HomeActivitySubcomponent c = component;
    return new PaymentInjectorFactory(c.component, c.self);
  }
}
