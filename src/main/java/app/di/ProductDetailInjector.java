/*
 * Injects a ProductDetailFragment with a Navigator bound to the held
 * AccountRegistrationSubcomponent's activity and five more values from the AppComponent, including
 * the view model factory, region preferences and feature flags.
 */
package app.di;

import di.AppComponent;
import navigation.Navigator;
import app.product2.ProductDetailFragment;

public final class ProductDetailInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public final AccountRegistrationSubcomponent productModule;

    public ProductDetailInjector(AppComponent appComponent, AccountRegistrationSubcomponent productModule) {
        this.appComponent = appComponent;
        this.productModule = productModule;
    }

    @Override
    public final void inject(Object t) {
        ProductDetailFragment fragment = (ProductDetailFragment) t;
        AppComponent appComponent = this.appComponent;

        fragment.navigator = new Navigator(this.productModule.activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        fragment.regionPreferences = appComponent.cmsProviderF.get();
        // storeConfig takes configProvider's value, the same provider other injectors here use for
        // networkStateObserver.
        fragment.storeConfig = appComponent.configProvider.get();
        fragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
        // featureFlags is filled from apiProvider, which also supplied one of the Navigator's
        // constructor arguments above through a separate get().
        fragment.featureFlags = appComponent.apiProvider.get();
    }
}
