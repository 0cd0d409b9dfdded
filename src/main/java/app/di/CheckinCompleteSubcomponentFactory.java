/*
 * A raw factory that casts the object to CheckinCompleteDialog and returns a new injector built
 * from the app component; the home activity subcomponent argument is accepted but not stored.
 */
package app.di;

import di.AppComponent;
import app.dialog.CheckinCompleteDialog;
import dagger.android.AndroidInjector;

public final class CheckinCompleteSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CheckinCompleteSubcomponentFactory(AppComponent component, HomeActivitySubcomponent observer) { this.component = component; }

  @Override
  public final AndroidInjector create(Object instance) {
    // Any other type throws ClassCastException here, before the null check below.
    CheckinCompleteDialog f = (CheckinCompleteDialog) instance;
    // Throws on a null instance; the injector needs only the app component.
    f.getClass();
    return new CheckinCompleteDialogMembersInjector(component);
  }
}
