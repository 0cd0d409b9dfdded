/*
 * Injects a FilterBottomSheet: a Navigator built from the WebLoginInjector's activity and app
 * providers, then the view-model factory, region preferences, store config, analytics and feature
 * flags, each taken from the app component per call.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.productsearch.filter.FilterBottomSheet;
import navigation.Navigator;

public final class FilterBottomSheetMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public final WebLoginInjector viewModule;

  public FilterBottomSheetMembersInjector(AppComponent component, WebLoginInjector viewModule) {
    this.component = component;
    this.viewModule = viewModule;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException; null throws NullPointerException in injectMembers.
    injectMembers((FilterBottomSheet) instance);
  }

  private void injectMembers(FilterBottomSheet instance) {
    // All Navigator arguments but the activity come from the app component.
    instance.localeFormatter = new Navigator(viewModule.activity,
        AppComponent.provideNavigationContext(component), component.addressProvider.get(),
        component.navigationSettingsProvider.get(), component.apiProvider.get(),
        component.pushProvider.get());

    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);

    instance.regionPreferences = component.cmsProviderF.get();

    instance.storeConfig = component.configProvider.get();

    instance.firebaseAnalyticsManager = component.bagProvider.get();

    instance.featureFlags = component.apiProvider.get();
  }
}
