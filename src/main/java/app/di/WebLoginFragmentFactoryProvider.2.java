package app.di;

import javax.inject.Provider;

public final class WebLoginFragmentFactoryProvider implements Provider<Object> {
  public final WebLoginInjector module;

  public WebLoginFragmentFactoryProvider(WebLoginInjector module) { this.module = module; }

  /**
   * Creates a new factory per call from the module's appComponent and self.
   */
  @Override
  public final Object get() {
    WebLoginInjector m = module;
    return new WebLoginFragmentFactory(m.appComponent, m.self);
  }
}
