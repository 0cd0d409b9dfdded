package app.di;

import javax.inject.Provider;

public final class SearchScreenSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivitySubcomponent dependencies;

  public SearchScreenSubcomponentFactoryProvider(HomeActivitySubcomponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new SearchScreenSubcomponentFactory(dependencies.component, dependencies.self);
  }
}
