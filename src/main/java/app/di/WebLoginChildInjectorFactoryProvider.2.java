package app.di;

import javax.inject.Provider;

public final class WebLoginChildInjectorFactoryProvider implements Provider<Object> {
  public final WebLoginInjector module;

  public WebLoginChildInjectorFactoryProvider(WebLoginInjector module) { this.module = module; }

  /**
   * No caching: every get() constructs another WebLoginChildInjectorFactory.
   */
  @Override
  public final Object get() {
    WebLoginInjector m = module;
    return new WebLoginChildInjectorFactory(m.appComponent, m.self);
  }
}
