package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import payment2.WithdrawErrorDialog;

public final class MembersInjectorFactory10 implements AndroidInjector.Factory {
  public final AppComponent component;

  public MembersInjectorFactory10(final AppComponent component,
      CardListActivitySubcomponent dependency) {
    this.component = component;
  }

  /**
   * Null and non-WithdrawErrorDialog instances fail by exception. The injector is built from
   * component alone.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((WithdrawErrorDialog)instance).getClass();
    return new WithdrawErrorDialogInjector(component);
  }
}
