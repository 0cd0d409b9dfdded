package app.di;

import javax.inject.Provider;

public final class DeepLinkFilterInjectorFactoryProvider implements Provider<Object> {
  public final DeepLinkActivityComponent module;

  public DeepLinkFilterInjectorFactoryProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new DeepLinkFilterInjectorFactory(module.appComponent, module.self);
  }
}
