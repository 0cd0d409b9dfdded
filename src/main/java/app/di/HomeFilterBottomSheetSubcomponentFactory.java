/*
 * Validates a FilterBottomSheet and returns a new MembersInjector18 carrying both the app
 * component and the HomeActivitySubcomponent.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.productsearch.filter.FilterBottomSheet;
import java.util.Objects;

public final class HomeFilterBottomSheetSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivitySubcomponent dependencies;

  public HomeFilterBottomSheetSubcomponentFactory(AppComponent component,
      HomeActivitySubcomponent dependencies) {
    this.component = component;
    this.dependencies = dependencies;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException; the instance itself
    // is not handed to the injector.
    Objects.requireNonNull((FilterBottomSheet) instance);
    return new MembersInjector18(component, dependencies);
  }
}
