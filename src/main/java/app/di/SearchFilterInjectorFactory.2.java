/*
 * Gives a SearchFilterFragment its injector: create casts the argument and returns a
 * SearchFilterFragmentInjector with the app component and personalized-store subcomponent kept
 * here.
 */
package app.di;

import app.productsearch.filter.SearchFilterFragment;
import dagger.android.AndroidInjector;

public final class SearchFilterInjectorFactory implements AndroidInjector.Factory {
  /**
   * With no import, AppComponent resolves to the type in package app.di.
   */
  public final AppComponent component;

  public final PersonalizedStoreSubcomponent dependency;

  public SearchFilterInjectorFactory(AppComponent component, PersonalizedStoreSubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    SearchFilterFragment output = (SearchFilterFragment) p;
    return new SearchFilterFragmentInjector(component, dependency);
  }
}
