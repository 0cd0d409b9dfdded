/*
 * Supplies a new DeepLinkFragmentFactory on every get() call, built from the deep-link component's
 * appComponent and self fields read at call time; nothing is cached.
 */
package app.di;

import provider.ProviderSource;

public final class DeepLinkFragmentFactoryProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent deepLinkActivityComponent;

  public DeepLinkFragmentFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
    this.deepLinkActivityComponent = deepLinkActivityComponent;
  }

  @Override
  public Object get() {
    return new DeepLinkFragmentFactory(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
  }
}
