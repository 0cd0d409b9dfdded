/*
 * Each get() returns a new DeepLinkScreenInjectorFactory built from the held component's
 * appComponent and self, read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class DeepLinkScreenInjectorFactoryProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent module;

  public DeepLinkScreenInjectorFactoryProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new DeepLinkScreenInjectorFactory(module.appComponent, module.self);
  }
}
