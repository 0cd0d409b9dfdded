package app.di;

import di.AppComponent;
import app.alteration.SizeSelectFragment;
import dagger.android.AndroidInjector;

public final class MembersInjector20 implements AndroidInjector {
  public final AppComponent component;

  public MembersInjector20(final AppComponent component) {
    this.component = component;
  }

  /**
   * A null instance fails with NullPointerException on the field write, and other types fail with
   * ClassCastException.
   */
  @Override
  public final void inject(Object instance) {
    ((SizeSelectFragment)instance).viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
