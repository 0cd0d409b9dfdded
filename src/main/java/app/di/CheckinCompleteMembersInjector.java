/*
 * Sets only the view-model factory on a CheckinCompleteDialog, rebuilt from the app component on
 * each inject call.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.dialog.CheckinCompleteDialog;

public final class CheckinCompleteMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public CheckinCompleteMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException when the field is
    // written.
    injectMembers((CheckinCompleteDialog) instance);
  }

  private void injectMembers(CheckinCompleteDialog instance) {
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
