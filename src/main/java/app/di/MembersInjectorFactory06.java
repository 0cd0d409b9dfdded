package app.di;

import app.dialog.PaySettingBottomSheet;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory06 implements AndroidInjector.Factory {
  public final AppComponent component;

  public final WebModule dependency;

  public MembersInjectorFactory06(final AppComponent component, WebModule dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((PaySettingBottomSheet)instance).getClass();
    // Reached only after the cast and getClass() confirm a non-null PaySettingBottomSheet;
    // otherwise an exception is thrown.
    return new PaySettingInjector(component, dependency);
  }
}
