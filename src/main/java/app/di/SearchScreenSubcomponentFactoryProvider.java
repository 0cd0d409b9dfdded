/*
 * Each get() returns a new SearchScreenSubcomponentFactory built from the held
 * HomeActivitySubcomponent's component and self, read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class SearchScreenSubcomponentFactoryProvider implements ProviderSource<Object> {
  public final HomeActivitySubcomponent dependencies;

  public SearchScreenSubcomponentFactoryProvider(HomeActivitySubcomponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new SearchScreenSubcomponentFactory(dependencies.component, dependencies.self);
  }
}
