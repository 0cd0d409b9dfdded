package app.di;

import javax.inject.Provider;

public final class WebLoginScreenInjectorFactoryProvider implements Provider<Object> {
  public final WebLoginInjector viewModule;

  public WebLoginScreenInjectorFactoryProvider(WebLoginInjector viewModule) {
    this.viewModule = viewModule;
  }

  @Override
  public Object get() {
    return new WebLoginScreenInjectorFactory(viewModule.appComponent, viewModule.self);
  }
}
