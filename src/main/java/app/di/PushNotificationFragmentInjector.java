/*
 * Injects a PushNotificationFragment with its viewModelFactory only, built by
 * AppComponent.buildClassInjectorMap from the held component; the cast throws ClassCastException
 * for any other argument type.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import onboarding2.PushNotificationFragment;

public final class PushNotificationFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public PushNotificationFragmentInjector(AppComponent component) { this.component = component; }

  @Override
  public final void inject(Object instance) {
    final PushNotificationFragment f1 = (PushNotificationFragment) instance;
    f1.viewModelFactory = AppComponent.buildClassInjectorMap(component);
  }
}
