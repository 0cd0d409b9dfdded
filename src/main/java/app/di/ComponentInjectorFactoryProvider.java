/*
 * Supplies a new ComponentInjectorFactory on every get() call, passing the deep-link component's
 * appComponent and self fields read at call time.
 */
package app.di;

import provider.ProviderSource;

public final class ComponentInjectorFactoryProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent deepLinkActivityComponent;

  public ComponentInjectorFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
    this.deepLinkActivityComponent = deepLinkActivityComponent;
  }

  @Override
  public Object get() {
    return new ComponentInjectorFactory(deepLinkActivityComponent.appComponent,
        deepLinkActivityComponent.self);
  }
}
