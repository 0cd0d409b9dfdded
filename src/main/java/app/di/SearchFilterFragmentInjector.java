/*
 * Injects a FilterFragment. It sets a Navigator built on each call from the
 * PersonalizedStoreSubcomponent's activity and app component values, the view model factory, and
 * region preferences.
 */
package app.di;

import di.AppComponent;
import app.config.NetworkStateObserver;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.productsearch.filter.FilterFragment;

public final class SearchFilterFragmentInjector implements AndroidInjector {
    public final PersonalizedStoreSubcomponent storeModule;
    public final AppComponent appComponent;

    public SearchFilterFragmentInjector(AppComponent appComponent, PersonalizedStoreSubcomponent storeModule) {
        this.appComponent = appComponent;
        this.storeModule = storeModule;
    }

    @Override
    public final void inject(Object instance) {
        FilterFragment target = (FilterFragment) instance;
        // The Navigator arguments, in order, are the activity, the account repository, then the
        // address, app data, api and push provider values.
        target.navigator = new Navigator(this.storeModule.activity, AppComponent.provideAccountRepository(this.appComponent), this.appComponent.addressProvider.get(), this.appComponent.appDataProvider.get(), this.appComponent.apiProvider.get(), this.appComponent.pushProvider.get());
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        // regionPreferences comes from cmsProviderF, which no other injector in this document
        // reads.
        target.regionPreferences = this.appComponent.cmsProviderF.get();
        NetworkStateObserver networkMonitor = this.appComponent.configProvider.get();
    }
}
