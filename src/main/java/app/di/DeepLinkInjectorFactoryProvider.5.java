package app.di;

import javax.inject.Provider;

public final class DeepLinkInjectorFactoryProvider implements Provider<Object> {
  public final DeepLinkActivityComponent module;

  public DeepLinkInjectorFactoryProvider(DeepLinkActivityComponent module) { this.module = module; }

  /**
   * Nothing is cached: every get() creates another DeepLinkInjectorFactory.
   */
  @Override
  public final Object get() {
    DeepLinkActivityComponent m = module;
    return new DeepLinkInjectorFactory(m.appComponent, m.self);
  }
}
