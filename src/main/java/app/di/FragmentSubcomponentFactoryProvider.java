/*
 * Each get builds a new FragmentSubcomponentFactory from the home activity subcomponent's
 * component and self fields.
 */
package app.di;

import javax.inject.Provider;

public final class FragmentSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponent subcomponent;

  public FragmentSubcomponentFactoryProvider(HomeActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new FragmentSubcomponentFactory(subcomponent.component, subcomponent.self);
  }
}
