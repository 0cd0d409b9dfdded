/*
 * Untyped factory that checks its argument is a non-null SizeSolutionBottomSheet, then returns a
 * new SizeSolutionInjector built from the app component.
 */
package app.di;

import di.AppComponent;
import app.alteration.SizeSolutionBottomSheet;
import dagger.android.AndroidInjector;

public final class SizeSolutionBottomSheetSubcomponent implements AndroidInjector.Factory {
  public final AppComponent component;

  public SizeSolutionBottomSheetSubcomponent(AppComponent component, AccountRegistrationSubcomponent module) { this.component = component; }

  @Override
  public final AndroidInjector create(Object instance) {
    // The cast throws ClassCastException for any other type.
    SizeSolutionBottomSheet f = (SizeSolutionBottomSheet) instance;
    // Throws NullPointerException on a null argument, so null is rejected before any injector is
    // built.
    f.getClass();
    return new SizeSolutionInjector(component);
  }
}
