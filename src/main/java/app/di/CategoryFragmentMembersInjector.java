/*
 * Fills a CategoryFragment. The navigator comes from the deep-link component's
 * createFragmentInjector(). Both analytics managers come from the app component's providers, and
 * the view-model factory is built by AppComponent.buildClassInjectorMap.
 */
package app.di;

import di.AppComponent;
import app.category.search.CategoryFragment;
import app.config.NetworkStateObserver;
import dagger.android.AndroidInjector;

public final class CategoryFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityComponent factory;


    public CategoryFragmentMembersInjector(AppComponent component, DeepLinkActivityComponent factory) {
        this.component = component;
        this.factory = factory;
    }

    @Override
    public final void inject(Object instance) {
        // A fragment of any other class throws ClassCastException here, before any field is
        // written.
        CategoryFragment castedInstance = (CategoryFragment) instance;
        castedInstance.navigator = factory.createFragmentInjector();
        castedInstance.analyticsManager = component.addressProvider.get();
        castedInstance.firebaseAnalyticsManager = component.bagProvider.get();
        castedInstance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        NetworkStateObserver onNetworkMonitor = component.configProvider.get();
    }
}
