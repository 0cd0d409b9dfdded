/*
 * Supplies a new MembersInjectorFactory on each get call, built from the deep-link component's
 * appComponent and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class MembersInjectorFactoryProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent module;

  public MembersInjectorFactoryProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new MembersInjectorFactory(module.appComponent, module.self);
  }
}
