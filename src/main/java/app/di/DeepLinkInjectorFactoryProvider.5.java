/*
 * Each get() call builds a new DeepLinkInjectorFactory from the appComponent and self fields of
 * the stored DeepLinkActivityComponent, so no instance is cached.
 */
package app.di;

import di.ProviderSource;

public final class DeepLinkInjectorFactoryProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent module;

  public DeepLinkInjectorFactoryProvider(DeepLinkActivityComponent module) { this.module = module; }

  @Override
  public final Object get() {
    DeepLinkActivityComponent m = module;
    return new DeepLinkInjectorFactory(m.appComponent, m.self);
  }
}
