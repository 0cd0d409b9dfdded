package app.di;

import javax.inject.Provider;

public final class WebLoginBackInStockInjectorFactoryProvider implements Provider<Object> {
  public final WebLoginInjector viewModule;

  public WebLoginBackInStockInjectorFactoryProvider(WebLoginInjector viewModule) {
    this.viewModule = viewModule;
  }

  @Override
  public Object get() {
    return new WebLoginBackInStockInjectorFactory(viewModule.appComponent, viewModule.self);
  }
}
