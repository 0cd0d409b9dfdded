/*
 * Validates a BarcodeTutorialFragment instance and returns a new BarcodeTutorialInjector holding
 * only the app component.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.productscan.BarcodeTutorialFragment;

public final class BarcodeTutorialSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public BarcodeTutorialSubcomponentFactory(AppComponent component,
      StoreActivitySubcomponent storeActivitySubcomponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException; the instance itself
    // is not passed on.
    Objects.requireNonNull((BarcodeTutorialFragment) instance);
    return new BarcodeTutorialInjector(component);
  }
}
