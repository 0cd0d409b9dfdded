package app.di;

import javax.inject.Provider;

public final class RenleRiaSubcomponentFactoryProvider implements Provider<Object> {
  public final DeepLinkActivityComponent module;

  public RenleRiaSubcomponentFactoryProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new RenleRiaSubcomponentFactory(module.appComponent, module.self);
  }
}
