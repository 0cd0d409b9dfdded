/*
 * Injects a LogoutFragment with a view-model factory from AppComponent.buildClassInjectorMap and a
 * network-state observer from the component's configProvider; a non-LogoutFragment argument throws
 * ClassCastException at the cast.
 */
package app.di;

import di.AppComponent;
import account.LogoutFragment;
import dagger.android.AndroidInjector;

public final class LogoutFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public LogoutFragmentInjector(AppComponent component) { this.component = component; }

  @Override
  public final void inject(Object instance) {
    final LogoutFragment f1 = (LogoutFragment) instance;
    AppComponent c = component;
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(c);
    f1.networkStateObserver = c.configProvider.get();
  }
}
