/*
 * Fills a FilterBottomSheet with a Navigator bound to the personalized store activity, the
 * view-model factory map and four objects from the app component's providers.
 */
package app.di;

import di.AppComponent;
import app.productsearch.filter.FilterBottomSheet;
import dagger.android.AndroidInjector;
import navigation.Navigator;

/**
 * Fills a FilterBottomSheet shown in the personalized store activity.
 */
public final class FilterBottomSheetInjector implements AndroidInjector<FilterBottomSheet> {
    public final AppComponent component;
    /**
     * Read only for its activity, on each inject call.
     */
    public final PersonalizedStoreSubcomponent module;

    public FilterBottomSheetInjector(AppComponent component, PersonalizedStoreSubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(FilterBottomSheet instance) {
        // The localeFormatter field receives a new Navigator, built from the activity, the account
        // repository and four app-component providers.
        instance.localeFormatter = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.regionPreferences = component.regionPreferencesProvider.get();
        instance.storeConfig = component.configProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        instance.featureFlagsConfiguration = component.apiProvider.get();
    }
}
