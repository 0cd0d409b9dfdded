/*
 * Supplies a new DeepLinkFragmentInjectorFactory on every get() call, built from the appComponent
 * and self fields read from the held DeepLinkActivityComponent at that moment.
 */
package app.di;

import di.ProviderSource;

public final class DeepLinkFragmentInjectorFactoryProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent module;

  public DeepLinkFragmentInjectorFactoryProvider(DeepLinkActivityComponent module) { this.module = module; }

  @Override
  public final Object get() {
    DeepLinkActivityComponent m = module;
    return new DeepLinkFragmentInjectorFactory(m.appComponent, m.self);
  }
}
