/*
 * Sets a SimpleMessageBottomSheet's view-model factory and both analytics managers, each taken
 * from the app component on every inject call.
 */
package app.di;

import di.AppComponent;
import app.alteration.SimpleMessageBottomSheet;
import dagger.android.AndroidInjector;

public final class SimpleMessageMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public SimpleMessageMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException in injectMembers.
    injectMembers((SimpleMessageBottomSheet) instance);
  }

  private void injectMembers(SimpleMessageBottomSheet instance) {
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);

    instance.analyticsManager = component.addressProvider.get();

    instance.firebaseAnalyticsManager = component.bagProvider.get();
  }
}
