/*
 * For each SizeSolutionBottomSheet, create returns a new SizeSolutionBottomSheetInjector bound to
 * the stored AppComponent; the AccountRegistrationSubcomponent argument is not retained.
 */
package app.di;

import app.alteration.SizeSolutionBottomSheet;
import dagger.android.AndroidInjector;

public final class SizeSolutionBottomSheetInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SizeSolutionBottomSheetInjectorFactory(AppComponent component, AccountRegistrationSubcomponent module) { this.component = component; }

  @Override
  public final AndroidInjector create(Object instance) {
    SizeSolutionBottomSheet f = (SizeSolutionBottomSheet) instance;
    // getClass() throws NullPointerException on a null instance.
    f.getClass();
    return new SizeSolutionBottomSheetInjector(component);
  }
}
