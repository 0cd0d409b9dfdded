/*
 * Injects a SearchFilterFragment: tracker from the deep-link activity component's
 * createFragmentInjector, viewModelFactory from the app component's class injector map, and
 * regionPreferences from cmsProvider.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.productsearch.filter.SearchFilterFragment;

public final class SearchFilterFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public SearchFilterFragmentInjector(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
        this.module = deepLinkActivityComponent;
    }

    @Override
    public final void inject(Object instance) {
        SearchFilterFragment searchFilterFragment = (SearchFilterFragment) instance;
        // The activity component's value is obtained first; a null instance passes the cast and
        // throws NullPointerException on this field write.
        searchFilterFragment.tracker = this.module.createFragmentInjector();
        AppComponent appComponent = this.component;
        searchFilterFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        searchFilterFragment.regionPreferences = appComponent.cmsProvider.get();
        appComponent.configProvider.get();
    }
}
