/*
 * Each get() returns a new StoreRepositoryFactory built from the held StoreActivitySubcomponent's
 * parent and self, both read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class StoreRepositoryFactoryProvider implements ProviderSource<Object> {
  public final StoreActivitySubcomponent repositoryModule;

  public StoreRepositoryFactoryProvider(StoreActivitySubcomponent repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public Object get() {
    return new StoreRepositoryFactory(repositoryModule.parent, repositoryModule.self);
  }
}
