/*
 * Each get() builds a new ProductSearchCategoryInjectorFactory from the held
 * ProductSearchInjector's appComponent and self, both read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class ProductSearchCategoryInjectorFactoryProvider
    implements ProviderSource<Object> {
  public final ProductSearchInjector searchModule;

  public ProductSearchCategoryInjectorFactoryProvider(ProductSearchInjector searchModule) {
    this.searchModule = searchModule;
  }

  @Override
  public Object get() {
    return new ProductSearchCategoryInjectorFactory(searchModule.appComponent, searchModule.self);
  }
}
