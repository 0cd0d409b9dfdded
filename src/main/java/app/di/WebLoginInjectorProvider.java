package app.di;

import javax.inject.Provider;

public final class WebLoginInjectorProvider implements Provider<Object> {
  public final WebLoginInjector module;

  public WebLoginInjectorProvider(WebLoginInjector module) {
    this.module = module;
  }

  /**
   * Each get() builds a new factory; nothing is cached.
   */
  @Override
  public final Object get() {
    return new WebLoginInjectorFactory(module.appComponent, module.self);
  }
}
