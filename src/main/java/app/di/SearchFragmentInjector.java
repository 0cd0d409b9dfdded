/*
 * Injects a SearchFragment. The navigator comes from the HomeActivitySubcomponent's getNavigator()
 * rather than being built here, while the analytics managers, view model factory and locale API
 * come from the app component's providers.
 */
package app.di;

import di.AppComponent;
import app.config.NetworkStateObserver;
import dagger.android.AndroidInjector;
import app.search2.SearchFragment;

public final class SearchFragmentInjector implements AndroidInjector {
    public final HomeActivitySubcomponent serviceModule;
    public final AppComponent appComponent;

    public SearchFragmentInjector(AppComponent appComponent, HomeActivitySubcomponent serviceModule) {
        this.appComponent = appComponent;
        this.serviceModule = serviceModule;
    }

    @Override
    public final void inject(Object instance) {
        SearchFragment target = (SearchFragment) instance;
        // ProfileFragmentSubcomponentFactory builds this injector with the
        // HomeActivitySubcomponent that supplies this navigator.
        target.navigator = this.serviceModule.getNavigator();
        target.analyticsManager = this.appComponent.addressProvider.get();
        target.firebaseAnalyticsManager = this.appComponent.bagProvider.get();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        NetworkStateObserver networkMonitor = this.appComponent.configProvider.get();
        target.localeApi = this.appComponent.localeApiProvider.get();
    }
}
