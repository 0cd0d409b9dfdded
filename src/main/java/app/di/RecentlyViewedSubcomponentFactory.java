/*
 * Validates a RecentlyViewedFragment and returns a new RecentlyViewedMembersInjector holding the
 * app component and HomeActivitySubcomponent given at construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.productlist2.RecentlyViewedFragment;

public final class RecentlyViewedSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivitySubcomponent dependencies;

  public RecentlyViewedSubcomponentFactory(AppComponent component,
      HomeActivitySubcomponent dependencies) {
    this.component = component;
    this.dependencies = dependencies;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException; the instance itself
    // is not passed on.
    Objects.requireNonNull((RecentlyViewedFragment) instance);
    return new RecentlyViewedMembersInjector(component, dependencies);
  }
}
