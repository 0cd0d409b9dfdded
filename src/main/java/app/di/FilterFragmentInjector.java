/*
 * Injects a FilterFragment with a view-model factory built by AppComponent.buildClassInjectorMap
 * and a network-state observer from the component's configProvider, after a cast that throws
 * ClassCastException for other types.
 */
package app.di;

import di.AppComponent;
import app.filter.hint.FilterFragment;
import dagger.android.AndroidInjector;

public final class FilterFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public FilterFragmentInjector(AppComponent component) { this.component = component; }

  @Override
  public final void inject(Object instance) {
    final FilterFragment f1 = (FilterFragment) instance;
    AppComponent c = component;
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(c);
    f1.networkStateObserver = c.configProvider.get();
  }
}
