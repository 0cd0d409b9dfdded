package app.di;

import javax.inject.Provider;

public final class AlterationInjectorFactoryProvider implements Provider<Object> {
  public final DeepLinkActivityComponent module;

  public AlterationInjectorFactoryProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new AlterationInjectorFactory(module.appComponent, module.self);
  }
}
