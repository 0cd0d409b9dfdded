/*
 * Returns a freshly built DeepLinkSubcomponentFactory on every get() call, passing the held
 * DeepLinkActivityComponent's appComponent and self fields.
 */
package app.di;

import di.ProviderSource;

public final class DeepLinkSubcomponentFactoryProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent module;

  public DeepLinkSubcomponentFactoryProvider(DeepLinkActivityComponent module) { this.module = module; }

  @Override
  public final Object get() {
    DeepLinkActivityComponent m = module;
    return new DeepLinkSubcomponentFactory(m.appComponent, m.self);
  }
}
