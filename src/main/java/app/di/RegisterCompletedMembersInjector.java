/*
 * Sets only the view-model factory on a RegisterCompletedDialogFragment, rebuilt from the app
 * component on each inject call.
 */
package app.di;

import di.AppComponent;
import app.backinstock.dialog.RegisterCompletedDialogFragment;
import dagger.android.AndroidInjector;

public final class RegisterCompletedMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public RegisterCompletedMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException when the field is
    // written.
    injectMembers((RegisterCompletedDialogFragment) instance);
  }

  private void injectMembers(RegisterCompletedDialogFragment instance) {
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
