/*
 * Each get call makes a new DeepLinkPageInjectorFactory from the held deep-link component's
 * appComponent and self, so separate calls never share a factory.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkPageInjectorProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent module;

  public DeepLinkPageInjectorProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new DeepLinkPageInjectorFactory(module.appComponent, module.self);
  }
}
