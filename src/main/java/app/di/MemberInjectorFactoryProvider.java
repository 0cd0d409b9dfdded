package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new factory, and none is cached.
 */
public final class MemberInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponent subcomponent;

  public MemberInjectorFactoryProvider(HomeActivitySubcomponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    // The factory gets both the app component and the home subcomponent.
    return new MemberInjectorFactory(subcomponent.component, subcomponent.self);
  }
}
