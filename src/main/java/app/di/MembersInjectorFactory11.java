package app.di;

import app.backinstock.dialog.RegisterCompletedDialogFragment;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory11 implements AndroidInjector.Factory {
  public final AppComponent component;

  public MembersInjectorFactory11(final AppComponent component, WebModule dependency) {
    this.component = component;
  }

  /**
   * Null and non-RegisterCompletedDialogFragment instances fail by exception. Only component is
   * handed to the injector.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((RegisterCompletedDialogFragment)instance).getClass();
    return new RegisterCompletedDialogInjector(component);
  }
}
