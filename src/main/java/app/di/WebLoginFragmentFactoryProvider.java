/*
 * Supplies a new WebLoginFragmentFactory on every get() call from the web-login injector's
 * appComponent and self fields read at call time.
 */
package app.di;

import provider.ProviderSource;

public final class WebLoginFragmentFactoryProvider implements ProviderSource<Object> {
  public final WebLoginInjector component;

  public WebLoginFragmentFactoryProvider(WebLoginInjector webLoginInjector) {
    this.component = webLoginInjector;
  }

  @Override
  public Object get() {
    return new WebLoginFragmentFactory(component.appComponent, component.self);
  }
}
