/*
 * Sets only the view model factory of a SizeSolutionBottomSheet, taken from the static
 * AppComponent.buildClassInjectorMap. No activity scope is involved, so the sheet gets no
 * Navigator from here.
 */
package app.di;

import di.AppComponent;
import app.alteration.SizeSolutionBottomSheet;
import dagger.android.AndroidInjector;

public final class SizeSolutionInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public SizeSolutionInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance) {
    SizeSolutionBottomSheet sizeSolutionBottomSheet = (SizeSolutionBottomSheet) instance;
    sizeSolutionBottomSheet.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
  }
}
