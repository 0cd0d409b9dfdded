/*
 * Validates a HomeFragment and returns a new MembersInjector04 built from the app component and
 * the WebLoginInjector.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.home2.HomeFragment;
import java.util.Objects;

public final class HomeSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final WebLoginInjector viewModule;

  public HomeSubcomponentFactory(AppComponent component, WebLoginInjector viewModule) {
    this.component = component;
    this.viewModule = viewModule;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException, so no injector is
    // returned.
    Objects.requireNonNull((HomeFragment) instance);
    return new MembersInjector04(component, viewModule);
  }
}
