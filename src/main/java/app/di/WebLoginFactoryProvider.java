/*
 * Each get() call builds a new WebLoginFactory from the appComponent and self fields of the held
 * WebLoginInjector.
 */
package app.di;

import di.ProviderSource;

public final class WebLoginFactoryProvider implements ProviderSource<Object> {
  public final WebLoginInjector module;

  public WebLoginFactoryProvider(WebLoginInjector module) { this.module = module; }

  @Override
  public final Object get() {
    WebLoginInjector m = module;
    return new WebLoginFactory(m.appComponent, m.self);
  }
}
