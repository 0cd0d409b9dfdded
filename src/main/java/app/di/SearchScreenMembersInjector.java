/*
 * Injects a SearchScreen by setting injectorMap from AppComponent.buildClassInjectorMap on the
 * app.di AppComponent held here. SearchScreenInjectorFactory creates it.
 */
package app.di;

import search.SearchScreen;
import app.analytics.AnalyticsTracker3;
import dagger.android.AndroidInjector;

public final class SearchScreenMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public SearchScreenMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object object) {
    // Throws ClassCastException before any assignment if the argument is not a SearchScreen.
    SearchScreen instance = (SearchScreen) object;
    instance.injectorMap = AppComponent.buildClassInjectorMap(component);
    // resolved from the provider but not stored on the screen
    AnalyticsTracker3 tracker = component.bagProvider.get();
  }
}
