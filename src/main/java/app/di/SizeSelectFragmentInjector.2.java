/*
 * Injects a SizeSelectFragment with its viewModelFactory only, built by
 * AppComponent.buildClassInjectorMap from the held component; other argument types throw
 * ClassCastException.
 */
package app.di;

import app.alteration.SizeSelectFragment;
import dagger.android.AndroidInjector;

public final class SizeSelectFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public SizeSelectFragmentInjector(AppComponent component) { this.component = component; }

  @Override
  public final void inject(Object instance) {
    final SizeSelectFragment f1 = (SizeSelectFragment) instance;
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
