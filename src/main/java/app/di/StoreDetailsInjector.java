/*
 * Injects a StoreDetailsFragment: after the cast, it sets a Navigator from the home activity
 * subcomponent; a view model factory, feature flags and a network observer from the app component;
 * and a new VisibilityTracker.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.config.VisibilityTracker;
import app.catalogue.cells.StoreDetailsFragment;

public final class StoreDetailsInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final HomeActivitySubcomponent homeActivitySubcomponent;

    public StoreDetailsInjector(AppComponent appComponent, HomeActivitySubcomponent homeActivitySubcomponent) {
        this.appComponent = appComponent;
        this.homeActivitySubcomponent = homeActivitySubcomponent;
    }

    @Override
    public void inject(Object object) {
        StoreDetailsFragment storeDetailsFragment = (StoreDetailsFragment) object;

        // createNavigator builds a fresh Navigator over the home activity subcomponent's activity
        // for each injected fragment.
        storeDetailsFragment.navigator = homeActivitySubcomponent.createNavigator();
        storeDetailsFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        storeDetailsFragment.featureFlagsConfiguration = appComponent.currencyProvider.get();
        storeDetailsFragment.networkStateObserver = appComponent.configProvider.get();
        // Created directly rather than from a provider, so each injected fragment gets its own
        // tracker.
        storeDetailsFragment.doubleClickPreventer = new VisibilityTracker();
    }
}
