/*
 * Validates a WebPayFragment and returns a new WebPayMembersInjector holding only the app
 * component.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.dialog2.WebPayFragment;

public final class WebPaySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public WebPaySubcomponentFactory(AppComponent component,
      MainActivityComponent mainActivityComponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException, before anything is
    // built.
    Objects.requireNonNull((WebPayFragment) instance);
    return new WebPayMembersInjector(component);
  }
}
