package app.di;

import javax.inject.Provider;

public final class ProductSearchCategoryInjectorFactoryProvider
    implements Provider<Object> {
  public final ProductSearchInjector searchModule;

  public ProductSearchCategoryInjectorFactoryProvider(ProductSearchInjector searchModule) {
    this.searchModule = searchModule;
  }

  @Override
  public Object get() {
    return new ProductSearchCategoryInjectorFactory(searchModule.appComponent, searchModule.self);
  }
}
