package app.di;

import lp.d_2;

/**
 * Each get() returns a new factory, and nothing is cached between calls.
 */
public final class FragmentSubcomponentFactoryProvider implements d_2<Object> {
  public final HomeActivitySubcomponent subcomponent;

  public FragmentSubcomponentFactoryProvider(HomeActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    // The factory gets both the app component and the home subcomponent.
    return new FragmentSubcomponentFactory(subcomponent.component, subcomponent.self);
  }
}
