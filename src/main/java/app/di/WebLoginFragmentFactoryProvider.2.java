/*
 * Returns a freshly built WebLoginFragmentFactory on each get(), passing the held
 * WebLoginInjector's appComponent and self fields.
 */
package app.di;

import di.ProviderSource;

public final class WebLoginFragmentFactoryProvider implements ProviderSource<Object> {
  public final WebLoginInjector module;

  public WebLoginFragmentFactoryProvider(WebLoginInjector module) { this.module = module; }

  @Override
  public final Object get() {
    WebLoginInjector m = module;
    return new WebLoginFragmentFactory(m.appComponent, m.self);
  }
}
