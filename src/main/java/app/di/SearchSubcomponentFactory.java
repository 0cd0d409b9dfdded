/*
 * Validates a SearchFragment and returns a new WebLoginSearchFragmentInjector holding the app
 * component and WebLoginInjector given at construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.search2.SearchFragment;

public final class SearchSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final WebLoginInjector viewModule;

  public SearchSubcomponentFactory(AppComponent component, WebLoginInjector viewModule) {
    this.component = component;
    this.viewModule = viewModule;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException; the instance itself
    // is not passed on.
    Objects.requireNonNull((SearchFragment) instance);
    return new WebLoginSearchFragmentInjector(component, viewModule);
  }
}
