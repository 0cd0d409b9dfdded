/*
 * Fills a FilterBottomSheet from the app component and the activity of one of three parents: the
 * product-search, web-login or account-registration subcomponent. The constructors keep only that
 * activity. Each inject call creates a new Navigator, rebuilds the view-model factory from the
 * component, and fetches preferences, config and analytics from app-component providers.
 */
package app.di;

import di.AppComponent;
import app.tasks2.BaseActivity;
import app.productsearch.filter.FilterBottomSheet;
import dagger.android.AndroidInjector;
import navigation.Navigator;

/**
 * Injects a FilterBottomSheet shown in the activity of the subcomponent that builds this injector.
 */
public final class ProductSearchFilterBottomSheetInjector implements AndroidInjector<FilterBottomSheet> {
    public final AppComponent component;
    /**
     * Copied from whichever parent was passed, so one injector class serves all three activities.
     */
    public final BaseActivity activity;

    public ProductSearchFilterBottomSheetInjector(AppComponent component, ProductSearchInjector parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    public ProductSearchFilterBottomSheetInjector(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    public ProductSearchFilterBottomSheetInjector(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    @Override
    public void inject(FilterBottomSheet instance) {
        // The bottom sheet's localeFormatter field receives a new Navigator bound to the stored
        // activity.
        instance.localeFormatter = new Navigator(activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.regionPreferences = component.regionPreferencesProvider.get();
        instance.storeConfig = component.configProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        // This value comes from the same apiProvider that supplies the Navigator's fifth argument.
        instance.featureFlagsConfiguration = component.apiProvider.get();
    }
}
