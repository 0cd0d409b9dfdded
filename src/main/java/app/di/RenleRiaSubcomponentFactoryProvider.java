/*
 * Each get() returns a new RenleRiaSubcomponentFactory built from the held component's
 * appComponent and self, both read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class RenleRiaSubcomponentFactoryProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent module;

  public RenleRiaSubcomponentFactoryProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new RenleRiaSubcomponentFactory(module.appComponent, module.self);
  }
}
