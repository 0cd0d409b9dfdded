/*
 * Each get call builds a new CatalogueInjectorFactory from the store-activity subcomponent's
 * parent and self fields, read at call time.
 */
package app.di;

import provider.ProviderSource;

public final class CatalogueInjectorProvider implements ProviderSource<Object> {
  public final StoreActivitySubcomponent module;

  public CatalogueInjectorProvider(StoreActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new CatalogueInjectorFactory(module.parent, module.self);
  }
}
