/*
 * Injects a FilterFragment with a navigator from the held DeepLinkActivityComponent, the view
 * model factory built from the AppComponent, and region preferences from cmsProviderF.
 */
package app.di;

import di.AppComponent;
import app.config.NetworkStateObserver;
import app.productsearch.filter.FilterFragment;

public final class SearchFilterInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public final DeepLinkActivityComponent wishlistModule;

    public SearchFilterInjector(AppComponent appComponent, DeepLinkActivityComponent wishlistModule) {
        this.appComponent = appComponent;
        this.wishlistModule = wishlistModule;
    }

    /**
     * Injects a FilterFragment. Its tracker field takes the subcomponent's fragment
     * injector, the value other injectors store as navigator.
     */
    @Override
    public final void inject(Object t) {
        FilterFragment fragment = (FilterFragment) t;

        // createFragmentInjector() is called on each inject, so each fragment gets whatever that
        // method returns for that call rather than a value cached here.
        fragment.navigator = this.wishlistModule.createFragmentInjector();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        fragment.regionPreferences = this.appComponent.cmsProviderF.get();
        NetworkStateObserver networkMonitor = this.appComponent.configProvider.get();
    }
}
