/*
 * Validates a SearchScreen and returns a new SearchScreenMembersInjector holding only the app
 * component.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import searchui.SearchScreen;

public final class SearchScreenSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SearchScreenSubcomponentFactory(AppComponent component,
      HomeActivitySubcomponent dependencies) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException, before anything is
    // built.
    Objects.requireNonNull((SearchScreen) instance);
    return new SearchScreenMembersInjector(component);
  }
}
