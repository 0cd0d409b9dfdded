/*
 * Injects a ForceUpdateFragment: a Navigator from the ForceUpdateSubcomponent's activity and
 * app-component providers, the view-model factory, and a new VisibilityTracker each call.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateFragment;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class ForceUpdateMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final ForceUpdateSubcomponent forceUpdateModule;

  public ForceUpdateMembersInjector(AppComponent component,
      ForceUpdateSubcomponent forceUpdateModule) {
    this.component = component;
    this.forceUpdateModule = forceUpdateModule;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException in injectMembers.
    injectMembers((ForceUpdateFragment) instance);
  }

  private void injectMembers(ForceUpdateFragment instance) {
    // Only the activity comes from forceUpdateModule; the other five Navigator arguments come from
    // the app component.
    instance.navigator = new Navigator(forceUpdateModule.activity,
        AppComponent.provideNavigationContext(component), component.addressProvider.get(),
        component.navigationSettingsProvider.get(), component.apiProvider.get(),
        component.pushProvider.get());

    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);

    // The tracker is new on every injection.
    instance.doubleClickPreventer = new VisibilityTracker();
  }
}
