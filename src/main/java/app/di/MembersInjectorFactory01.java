package app.di;

import di.AppComponent;
import app.alteration.SizeSelectFragment;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory01 implements AndroidInjector.Factory {
  public final AppComponent component;

  public MembersInjectorFactory01(final AppComponent component, WebLoginInjector dependency) {
    this.component = component;
  }

  /**
   * Throws ClassCastException for a non-SizeSelectFragment and NullPointerException for null,
   * before any injector is built.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((SizeSelectFragment)instance).getClass();
    return new MembersInjector20(component);
  }
}
