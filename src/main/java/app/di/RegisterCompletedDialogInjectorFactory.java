/*
 * Produces the injector for a RegisterCompletedDialogFragment: create casts the argument and
 * returns a SettingsActivityInjector over the app component. The home-activity subcomponent given
 * to the constructor is not kept.
 */
package app.di;

import di.AppComponent;
import app.backinstock.dialog.RegisterCompletedDialogFragment;
import dagger.android.AndroidInjector;

public final class RegisterCompletedDialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public RegisterCompletedDialogInjectorFactory(AppComponent component, HomeActivitySubcomponent dependency) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector create(Object p) {
    // Throws ClassCastException for other types.
    RegisterCompletedDialogFragment output = (RegisterCompletedDialogFragment) p;
    return new SettingsActivityInjector(component);
  }
}
