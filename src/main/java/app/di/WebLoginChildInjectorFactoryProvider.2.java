/*
 * Supplies a new WebLoginChildInjectorFactory on every get() call, built from the appComponent and
 * self fields of the held WebLoginInjector.
 */
package app.di;

import di.ProviderSource;

public final class WebLoginChildInjectorFactoryProvider implements ProviderSource<Object> {
  public final WebLoginInjector module;

  public WebLoginChildInjectorFactoryProvider(WebLoginInjector module) { this.module = module; }

  @Override
  public final Object get() {
    WebLoginInjector m = module;
    return new WebLoginChildInjectorFactory(m.appComponent, m.self);
  }
}
