/*
 * Injects a CartAddedCompleteBottomSheet: the Navigator uses the WebLoginInjector's activity and
 * app-component providers, the view-model factory comes from the app component, and each call gets
 * a new VisibilityTracker.
 */
package app.di;

import app.alteration.CartAddedCompleteBottomSheet;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class CartAddedCompleteMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final WebLoginInjector viewModule;

  public CartAddedCompleteMembersInjector(AppComponent component, WebLoginInjector viewModule) {
    this.component = component;
    this.viewModule = viewModule;
  }

  @Override
  public void inject(Object instance) {
    // Any other type throws ClassCastException; a null instance throws NullPointerException in
    // injectMembers.
    injectMembers((CartAddedCompleteBottomSheet) instance);
  }

  private void injectMembers(CartAddedCompleteBottomSheet instance) {
    instance.navigator = new Navigator(viewModule.activity,
        AppComponent.provideNavigationContext(component), component.addressProvider.get(),
        component.navigationSettingsProvider.get(), component.apiProvider.get(),
        component.pushProvider.get());

    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);

    // A new tracker is created on every injection, never reused.
    instance.visibilityTracker = new VisibilityTracker();
  }
}
