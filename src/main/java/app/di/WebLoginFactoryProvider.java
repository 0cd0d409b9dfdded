package app.di;

import javax.inject.Provider;

public final class WebLoginFactoryProvider implements Provider<Object> {
  public final WebLoginInjector module;

  public WebLoginFactoryProvider(WebLoginInjector module) { this.module = module; }

  /**
   * Each call yields a new WebLoginFactory; nothing is cached.
   */
  @Override
  public final Object get() {
    WebLoginInjector m = module;
    return new WebLoginFactory(m.appComponent, m.self);
  }
}
