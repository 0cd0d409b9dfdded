/*
 * Returns a fresh DeepLinkInjectorFactory on each get call, built from the deep-link component's
 * appComponent and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkInjectorProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent module;

  public DeepLinkInjectorProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new DeepLinkInjectorFactory(module.appComponent, module.self);
  }
}
