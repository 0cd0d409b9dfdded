package app.di;

import di.AppComponent;
import app.productscan.BarcodeTutorialFragment;
import dagger.android.AndroidInjector;

public final class MembersInjector10 implements AndroidInjector {
  public final AppComponent component;

  public MembersInjector10(final AppComponent component) {
    this.component = component;
  }

  /**
   * A null instance fails with NullPointerException on the field write, and other types fail with
   * ClassCastException.
   */
  @Override
  public final void inject(Object instance) {
    ((BarcodeTutorialFragment)instance).viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
