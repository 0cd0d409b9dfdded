/*
 * Fills a SearchFragment. The navigator is delegated to the deep-link activity component, the
 * view-model factory comes from the app component's static builder, and the analytics and locale
 * fields come from app-component providers.
 */
package app.di;

import di.AppComponent;
import app.config.NetworkStateObserver;
import app.search2.SearchFragment;
import dagger.android.AndroidInjector;

public final class SearchInjector implements AndroidInjector
{
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public SearchInjector(final AppComponent component, final DeepLinkActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(final Object o) {
        final SearchFragment searchFragment = (SearchFragment)o;
        // The only dependency taken from the activity-level component; everything else here reads
        // the app component.
        searchFragment.navigator = this.module.createFragmentInjector();
        searchFragment.analyticsManager = this.component.addressProvider.get();
        searchFragment.firebaseAnalyticsManager = this.component.bagProvider.get();
        searchFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        final NetworkStateObserver networkStateObserver = this.component.configProvider.get();
        searchFragment.localeApi = this.component.localeApiProvider.get();
    }
}
