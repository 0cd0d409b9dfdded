/*
 * Each get() builds a new WebLoginChildInjectorFactory from the held WebLoginInjector's
 * appComponent and self, read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class WebLoginChildInjectorFactoryProvider implements ProviderSource<Object> {
  public final WebLoginInjector viewModule;

  public WebLoginChildInjectorFactoryProvider(WebLoginInjector viewModule) {
    this.viewModule = viewModule;
  }

  @Override
  public Object get() {
    return new WebLoginChildInjectorFactory(viewModule.appComponent, viewModule.self);
  }
}
