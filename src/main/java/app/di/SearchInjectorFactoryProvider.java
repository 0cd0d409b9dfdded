/*
 * Supplies a new SearchInjectorFactory on every get() call, built from the component and self
 * fields of the held SearchModule.
 */
package app.di;

import di.ProviderSource;

public final class SearchInjectorFactoryProvider implements ProviderSource<Object> {
  public final SearchModule dependency;

  public SearchInjectorFactoryProvider(SearchModule dependency) { this.dependency = dependency; }

  @Override
  public final Object get() {
    SearchModule d = dependency;
    return new SearchInjectorFactory(d.component, d.self);
  }
}
