/*
 * Makes a SearchFilterFragmentInjector over the app component and the personalized store
 * subcomponent for each product search FilterFragment given to create().
 */
package app.di;

import di.AppComponent;
import app.productsearch.filter.FilterFragment;
import dagger.android.AndroidInjector;

public final class SearchFilterFragmentProvider implements AndroidInjector.Factory {
  public final AppComponent component;

  public final PersonalizedStoreSubcomponent dependency;

  public SearchFilterFragmentProvider(AppComponent component, PersonalizedStoreSubcomponent dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    // The cast throws ClassCastException for any other type; a null instance passes through the
    // cast.
    FilterFragment output = (FilterFragment) p;
    return new SearchFilterFragmentInjector(component, dependency);
  }
}
