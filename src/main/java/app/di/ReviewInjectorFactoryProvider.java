/*
 * Each get call returns a new ReviewInjectorFactory made from the home subcomponent's component
 * and self fields; nothing is cached.
 */
package app.di;

import provider.ProviderSource;

public final class ReviewInjectorFactoryProvider
    implements ProviderSource<Object>
{
  public final HomeActivitySubcomponent module;

  public ReviewInjectorFactoryProvider(HomeActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new ReviewInjectorFactory(module.component, module.self);
  }
}
