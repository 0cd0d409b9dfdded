package app.di;

import app.backinstock.dialog.LoginDialogFragment;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory12 implements AndroidInjector.Factory {
  public final AppComponent component;

  public MembersInjectorFactory12(final AppComponent component,
      ApplicationModule dependency) {
    this.component = component;
  }

  /**
   * Null and non-LoginDialogFragment instances fail by exception. The injector receives only
   * component.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((LoginDialogFragment)instance).getClass();
    return new LoginDialogInjector(component);
  }
}
