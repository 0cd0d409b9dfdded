package app.di;

import app.dialog.StoreModeFragment;
import dagger.android.AndroidInjector;

public final class MembersInjectorFactory08 implements AndroidInjector.Factory {
  public final AppComponent component;

  public final WebModule dependency;

  public MembersInjectorFactory08(final AppComponent component, WebModule dependency) {
    this.component = component;
    this.dependency = dependency;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((StoreModeFragment)instance).getClass();
    // Reached only after the cast and getClass() confirm a non-null StoreModeFragment; otherwise
    // an exception is thrown.
    return new StoreModeInjector(component, dependency);
  }
}
