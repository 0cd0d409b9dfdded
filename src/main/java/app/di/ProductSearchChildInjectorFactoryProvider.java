/*
 * Supplies a new ProductSearchChildInjectorFactory on every get() call, built from the
 * appComponent and self fields of the held ProductSearchInjector.
 */
package app.di;

import di.ProviderSource;

public final class ProductSearchChildInjectorFactoryProvider implements ProviderSource<Object> {
  public final ProductSearchInjector dependency;

  public ProductSearchChildInjectorFactoryProvider(ProductSearchInjector dependency) { this.dependency = dependency; }

  @Override
  public final Object get() {
    ProductSearchInjector d = dependency;
    return new ProductSearchChildInjectorFactory(d.appComponent, d.self);
  }
}
