/*
 * Each get() builds a new WebLoginBackInStockInjectorFactory from the held WebLoginInjector's
 * appComponent and self, read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class WebLoginBackInStockInjectorFactoryProvider implements ProviderSource<Object> {
  public final WebLoginInjector viewModule;

  public WebLoginBackInStockInjectorFactoryProvider(WebLoginInjector viewModule) {
    this.viewModule = viewModule;
  }

  @Override
  public Object get() {
    return new WebLoginBackInStockInjectorFactory(viewModule.appComponent, viewModule.self);
  }
}
