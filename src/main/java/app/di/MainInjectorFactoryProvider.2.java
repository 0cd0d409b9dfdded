package app.di;

import javax.inject.Provider;

public final class MainInjectorFactoryProvider implements Provider<Object> {
  public final DeepLinkActivityComponent module;

  public MainInjectorFactoryProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new MainInjectorFactory(module.appComponent, module.self);
  }
}
