/*
 * Each get() builds a new WebLoginScreenInjectorFactory from the held WebLoginInjector's
 * appComponent and self, read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class WebLoginScreenInjectorFactoryProvider implements ProviderSource<Object> {
  public final WebLoginInjector viewModule;

  public WebLoginScreenInjectorFactoryProvider(WebLoginInjector viewModule) {
    this.viewModule = viewModule;
  }

  @Override
  public Object get() {
    return new WebLoginScreenInjectorFactory(viewModule.appComponent, viewModule.self);
  }
}
