package app.di;

import javax.inject.Provider;

public final class HomeFragmentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponent dependency;

  public HomeFragmentFactoryProvider(HomeActivitySubcomponent dependency) { this.dependency = dependency; }

  /**
   * Each call returns a new HomeFragmentFactory from dependency's component and self.
   */
  @Override
  public final Object get() {
    HomeActivitySubcomponent d = dependency;
    return new HomeFragmentFactory(d.component, d.self);
  }
}
