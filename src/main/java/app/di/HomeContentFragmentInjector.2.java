/*
 * Sets the injectable fields of a HomeContentFragment directly from AppComponent providers, with
 * no activity subcomponent involved.
 */
package app.di;

import app.config.SiteConfig;
import dagger.android.AndroidInjector;
import app.home2.HomeContentFragment;

public final class HomeContentFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public HomeContentFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for any other type before the first field is
        // assigned.
        HomeContentFragment homeContentFragment = (HomeContentFragment) instance;
        homeContentFragment.networkStateObserver = component.configProvider.get();
        homeContentFragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // clientProvider2 is the same provider that ProductDetailFragmentInjector uses for its
        // okHttpClient.
        homeContentFragment.videoOkHttpClient = component.clientProvider2.get();
        SiteConfig siteConfig = component.apiProvider.get();
    }
}
