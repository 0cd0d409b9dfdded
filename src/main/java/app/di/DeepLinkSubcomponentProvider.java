/*
 * Supplies a newly built DeepLinkSubcomponentFactory on each get call, wired to the deep-link
 * component's appComponent and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkSubcomponentProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent module;

  public DeepLinkSubcomponentProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new DeepLinkSubcomponentFactory(module.appComponent, module.self);
  }
}
