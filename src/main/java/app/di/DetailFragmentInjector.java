/*
 * Injects a FavoriteProductListFragment. Its navigator comes from the HomeActivitySubcomponent's
 * getNavigator() rather than being built here; the analytics managers, network state observer and
 * view model factory come from the app component. A new VisibilityTracker is assigned as the
 * double-click preventer on each call.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import app.favorite2.FavoriteProductListFragment;

public final class DetailFragmentInjector implements AndroidInjector {
    public final HomeActivitySubcomponent serviceModule;
    public final AppComponent appComponent;

    public DetailFragmentInjector(AppComponent appComponent, HomeActivitySubcomponent serviceModule) {
        this.appComponent = appComponent;
        this.serviceModule = serviceModule;
    }

    @Override
    public final void inject(Object instance) {
        FavoriteProductListFragment target = (FavoriteProductListFragment) instance;
        target.navigator = this.serviceModule.getNavigator();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        target.analyticsManager = this.appComponent.addressProvider.get();
        target.firebaseAnalyticsManager = this.appComponent.bagProvider.get();
        target.networkStateObserver = this.appComponent.configProvider.get();
        target.doubleClickPreventer = new VisibilityTracker();
    }
}
