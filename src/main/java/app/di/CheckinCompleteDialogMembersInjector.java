/*
 * Injects a CheckinCompleteDialog with a single field, viewModelFactory, taken from
 * AppComponent.buildClassInjectorMap for the held component.
 */
package app.di;

import di.AppComponent;
import app.dialog.CheckinCompleteDialog;
import dagger.android.AndroidInjector;

public final class CheckinCompleteDialogMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public CheckinCompleteDialogMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object object) {
    CheckinCompleteDialog instance = (CheckinCompleteDialog) object;
    // buildClassInjectorMap is called again on every inject, and this class keeps no cached
    // result.
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
