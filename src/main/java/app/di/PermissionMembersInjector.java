/*
 * Injects a PermissionFragment: a Navigator from the WebLoginInjector's activity and app-component
 * providers, the view-model factory, a new VisibilityTracker and the analytics manager.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.permission.PermissionFragment;

public final class PermissionMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final WebLoginInjector viewModule;

  public PermissionMembersInjector(AppComponent component, WebLoginInjector viewModule) {
    this.component = component;
    this.viewModule = viewModule;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException in injectMembers.
    injectMembers((PermissionFragment) instance);
  }

  private void injectMembers(PermissionFragment instance) {
    // Only the activity comes from viewModule; the other five Navigator arguments come from the
    // app component.
    instance.navigator = new Navigator(viewModule.activity,
        AppComponent.provideNavigationContext(component), component.addressProvider.get(),
        component.navigationSettingsProvider.get(), component.apiProvider.get(),
        component.pushProvider.get());

    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);

    instance.doubleClickPreventer = new VisibilityTracker();

    instance.firebaseAnalyticsManager = component.bagProvider.get();
  }
}
