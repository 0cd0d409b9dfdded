/*
 * Each get() returns a new AlterationInjectorFactory built from the held component's appComponent
 * and self, both read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class AlterationInjectorFactoryProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent module;

  public AlterationInjectorFactoryProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new AlterationInjectorFactory(module.appComponent, module.self);
  }
}
