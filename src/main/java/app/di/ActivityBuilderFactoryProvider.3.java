/*
 * Each get() builds a new ActivityBuilderFactory from the held DeepLinkActivityComponent's
 * appComponent and self, both read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class ActivityBuilderFactoryProvider implements ProviderSource<Object> {
  public final DeepLinkActivityComponent module;

  public ActivityBuilderFactoryProvider(DeepLinkActivityComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new ActivityBuilderFactory(module.appComponent, module.self);
  }
}
