/*
 * Each get call returns a new WebInjectorFactory2 made from the personalized-store subcomponent's
 * component and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class WebInjectorFactoryProvider implements ProviderSource<Object> {
  public final PersonalizedStoreSubcomponent module;

  public WebInjectorFactoryProvider(PersonalizedStoreSubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new WebInjectorFactory2(module.component, module.self);
  }
}
