package app.di;

import javax.inject.Provider;

public final class DeepLinkScreenInjectorFactoryProvider implements Provider<Object> {
  public final DeepLinkActivityComponent module;

  public DeepLinkScreenInjectorFactoryProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new DeepLinkScreenInjectorFactory(module.appComponent, module.self);
  }
}
