package app.di;

import javax.inject.Provider;

public final class WebLoginChildInjectorFactoryProvider implements Provider<Object> {
  public final WebLoginInjector viewModule;

  public WebLoginChildInjectorFactoryProvider(WebLoginInjector viewModule) {
    this.viewModule = viewModule;
  }

  @Override
  public Object get() {
    return new WebLoginChildInjectorFactory(viewModule.appComponent, viewModule.self);
  }
}
