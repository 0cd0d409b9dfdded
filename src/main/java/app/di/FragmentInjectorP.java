/*
 * Injects a ProductDetailFragment. The navigator comes from the HomeActivitySubcomponent's
 * createNavigator. The repositories, injector map, feature flags, analytics, network observer,
 * HTTP client, endpoint and cookie store come from the app component, and a new VisibilityTracker
 * is assigned to deeplinkHandler.
 */
package app.di;

import app.config.SiteConfig;
import app.config.VisibilityTracker;
import app.product2.ProductDetailFragment;
import dagger.android.AndroidInjector;

public final class FragmentInjectorP implements AndroidInjector {
    public final AppComponent appComponent;
    public final HomeActivitySubcomponent analyticsModule;

    @Override
    public final void inject(Object instance) {
        ProductDetailFragment fragment = (ProductDetailFragment) instance;
        // Set first, from the activity-level subcomponent, before any app component provider is
        // read.
        fragment.navigator = this.analyticsModule.createNavigator();
        AppComponent component = this.appComponent;
        fragment.addressRepository = component.addressProvider.get();
        fragment.bagRepository = component.bagProvider.get();
        fragment.injectorMap = AppComponent.buildClassInjectorMap(component);
        SiteConfig siteConfig = component.apiProvider.get();
        fragment.featureFlagsConfiguration = component.apiProvider.get();
        fragment.analytics2 = component.analyticsProvider3.get();
        fragment.networkStateObserver = component.configProvider.get();
        // deeplinkHandler gets a new VisibilityTracker on every inject call.
        fragment.deeplinkHandler = new VisibilityTracker();
        fragment.okHttpClient = component.clientProvider2.get();
        fragment.endpoint = component.cryptoProvider.get();
        fragment.cookieStore = component.authProvider3.get();
    }

    public FragmentInjectorP(AppComponent appComponent, HomeActivitySubcomponent analyticsModule) {
        this.appComponent = appComponent;
        this.analyticsModule = analyticsModule;
    }
}
