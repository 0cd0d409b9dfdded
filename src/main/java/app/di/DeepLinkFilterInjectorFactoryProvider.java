/*
 * Each get() returns a new DeepLinkFilterInjectorFactory built from the held component's
 * appComponent and self, read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class DeepLinkFilterInjectorFactoryProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent module;

  public DeepLinkFilterInjectorFactoryProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new DeepLinkFilterInjectorFactory(module.appComponent, module.self);
  }
}
