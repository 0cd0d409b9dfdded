package app.di;

import app.dialog.StoreCheckinDialog;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory07 implements AndroidInjector.Factory {
  public final AppComponent component;

  public MembersInjectorFactory07(final AppComponent component, WebModule dependency) {
    this.component = component;
  }

  /**
   * Rejects null and non-StoreCheckinDialog instances by exception. The injector receives only
   * component.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((StoreCheckinDialog)instance).getClass();
    return new StoreCheckinInjector(component);
  }
}
