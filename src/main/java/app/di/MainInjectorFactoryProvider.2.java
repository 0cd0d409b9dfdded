/*
 * Each get() returns a new MainInjectorFactory built from the held component's appComponent and
 * self, read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class MainInjectorFactoryProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent module;

  public MainInjectorFactoryProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new MainInjectorFactory(module.appComponent, module.self);
  }
}
