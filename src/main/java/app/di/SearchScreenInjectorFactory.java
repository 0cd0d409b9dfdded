/*
 * Produces the injector for a SearchScreen: create casts its argument and returns a
 * SearchScreenMembersInjector over the app component. The deep-link component is not stored.
 */
package app.di;

import search.SearchScreen;
import dagger.android.AndroidInjector;

public final class SearchScreenInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SearchScreenInjectorFactory(AppComponent component, DeepLinkActivityComponent module) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    SearchScreen output = (SearchScreen) p;
    return new SearchScreenMembersInjector(component);
  }
}
