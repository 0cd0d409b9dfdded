/*
 * Fills a FilterBottomSheet. localeFormatter comes from the parent DeepLinkActivityComponent, and
 * the view-model factory comes from AppComponent.buildClassInjectorMap. Four more fields are read
 * from app-component providers, and each inject call asks the parent and the providers anew.
 */
package app.di;

import di.AppComponent;
import app.productsearch.filter.FilterBottomSheet;
import dagger.android.AndroidInjector;

public final class FilterBottomSheetMembersInjector implements AndroidInjector<FilterBottomSheet> {
  public final AppComponent component;
  public final DeepLinkActivityComponent module;

  public FilterBottomSheetMembersInjector(AppComponent component, DeepLinkActivityComponent parentModule) {
    this.component = component;
    this.module = parentModule;
  }

  @Override
  public void inject(FilterBottomSheet instance) {
    // Stores the result of the parent's createFragmentInjector; CartAddedCompleteMembersInjector
    // stores the same call's result as its navigator.
    instance.localeFormatter = module.createFragmentInjector();
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    instance.regionPreferences = component.regionPreferencesProvider.get();
    instance.storeConfig = component.configProvider.get();
    instance.firebaseAnalyticsManager = component.bagProvider.get();
    instance.featureFlagsConfiguration = component.apiProvider.get();
  }
}
