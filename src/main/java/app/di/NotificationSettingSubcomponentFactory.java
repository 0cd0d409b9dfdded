/*
 * Validates a NotificationSettingFragment and returns a new NotificationSettingMembersInjector
 * holding the app component and DeepLinkActivityComponent given at construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.settings.NotificationSettingFragment;

public final class NotificationSettingSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final DeepLinkActivityComponent module;

  public NotificationSettingSubcomponentFactory(AppComponent component,
      DeepLinkActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException, null throws NullPointerException; the instance itself
    // is not passed on.
    Objects.requireNonNull((NotificationSettingFragment) instance);
    return new NotificationSettingMembersInjector(component, module);
  }
}
