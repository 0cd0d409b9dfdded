package app.di;

import javax.inject.Provider;

public final class HomeFragmentInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponent dependency;

  public HomeFragmentInjectorFactoryProvider(HomeActivitySubcomponent dependency) { this.dependency = dependency; }

  /**
   * Construction happens per call: callers asking twice get two separate factory instances.
   */
  @Override
  public final Object get() {
    HomeActivitySubcomponent d = dependency;
    return new HomeFragmentInjectorFactory(d.component, d.self);
  }
}
