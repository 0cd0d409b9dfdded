package app.di;

import javax.inject.Provider;

public final class CatalogueInjectorProvider implements Provider<Object> {
  public final StoreActivitySubcomponent module;

  public CatalogueInjectorProvider(StoreActivitySubcomponent module) {
    this.module = module;
  }

  /**
   * Each get() builds a new factory from the parent and self components; nothing is cached.
   */
  @Override
  public final Object get() {
    return new CatalogueInjectorFactory(module.parent, module.self);
  }
}
