/*
 * Fills a FavoriteProductListFragment with a Navigator from the deep-link component, the
 * view-model factory map, three objects from the app component's providers and a new tracker.
 */
package app.di;

import di.AppComponent;
import app.favorite2.FavoriteProductListFragment;
import dagger.android.AndroidInjector;
import app.config.VisibilityTracker;

/**
 * Fills a FavoriteProductListFragment shown in the deep-link activity.
 */
public final class FavoriteProductListFragmentInjector implements AndroidInjector<FavoriteProductListFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public FavoriteProductListFragmentInjector(AppComponent component, DeepLinkActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(FavoriteProductListFragment instance) {
        // The deep-link component's createFragmentInjector supplies the Navigator; this class
        // never builds one itself.
        instance.navigator = module.createFragmentInjector();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        instance.networkStateObserver = component.configProvider.get();
        // A new VisibilityTracker on each inject call, so no two fragments share one.
        instance.doubleClickPreventer = new VisibilityTracker();
    }
}
