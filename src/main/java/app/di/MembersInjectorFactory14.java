package app.di;

import app.payment.dialog.ModelChangeConfirmDialog;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory14 implements AndroidInjector.Factory {
  public final AppComponent component;

  public MembersInjectorFactory14(final AppComponent component,
      ApplicationModule dependency) {
    this.component = component;
  }

  /**
   * Null and non-ModelChangeConfirmDialog instances fail by exception. The injector receives only
   * component.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((ModelChangeConfirmDialog)instance).getClass();
    return new ModelChangeConfirmInjector(component);
  }
}
