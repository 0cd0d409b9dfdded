package app.di;

import javax.inject.Provider;

public final class DeepLinkSubcomponentFactoryProvider implements Provider<Object> {
  public final DeepLinkActivityComponent module;

  public DeepLinkSubcomponentFactoryProvider(DeepLinkActivityComponent module) { this.module = module; }

  /**
   * Returns a fresh factory per call using the module's appComponent and self.
   */
  @Override
  public final Object get() {
    DeepLinkActivityComponent m = module;
    return new DeepLinkSubcomponentFactory(m.appComponent, m.self);
  }
}
