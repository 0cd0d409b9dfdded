/*
 * Supplies a new WebInjectorFactory on every get() call, built from the parent and self fields of
 * the held StoreActivitySubcomponent.
 */
package app.di;

import di.ProviderSource;

public final class WebInjectorFactoryProvider implements ProviderSource<Object> {
  public final StoreActivitySubcomponent dependency;

  public WebInjectorFactoryProvider(StoreActivitySubcomponent dependency) { this.dependency = dependency; }

  @Override
  public final Object get() {
    StoreActivitySubcomponent d = dependency;
    return new WebInjectorFactory(d.parent, d.self);
  }
}
