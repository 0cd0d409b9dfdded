/*
 * Each get returns a new MemberInjectorFactory built from the home subcomponent's component and
 * self fields.
 */
package app.di;

import lp.d_2;

public final class MemberInjectorFactoryProvider implements d_2<Object> {
  public final HomeActivitySubcomponent subcomponent;

  public MemberInjectorFactoryProvider(HomeActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new MemberInjectorFactory(subcomponent.component, subcomponent.self);
  }
}
