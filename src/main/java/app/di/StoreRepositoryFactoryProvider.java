package app.di;

import javax.inject.Provider;

public final class StoreRepositoryFactoryProvider implements Provider<Object> {
  public final StoreActivitySubcomponent repositoryModule;

  public StoreRepositoryFactoryProvider(StoreActivitySubcomponent repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public Object get() {
    return new StoreRepositoryFactory(repositoryModule.parent, repositoryModule.self);
  }
}
