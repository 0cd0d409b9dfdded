/*
 * Injects a KeywordSearchFragment: its navigator comes from the held DeepLinkActivityComponent,
 * seven further fields come from the AppComponent, and a VisibilityTracker is created here.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.search.ui.KeywordSearchFragment;

public final class OrderInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public final DeepLinkActivityComponent orderModule;

    public OrderInjector(AppComponent appComponent, DeepLinkActivityComponent orderModule) {
        this.appComponent = appComponent;

        this.orderModule = orderModule;
    }

    @Override
    public final void inject(Object t) {
        KeywordSearchFragment fragment = (KeywordSearchFragment) t;
        fragment.navigator = orderModule.createFragmentInjector();
        AppComponent appComponent = this.appComponent;

        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        fragment.analyticsManager = appComponent.addressProvider.get();
        fragment.firebaseAnalyticsManager = appComponent.bagProvider.get();
        fragment.networkStateObserver = appComponent.configProvider.get();
        // A new VisibilityTracker is created for each injection.
        fragment.doubleClickPreventer = new VisibilityTracker();
        fragment.regionPreferences = appComponent.cmsProviderF.get();
        fragment.featureFlagsConfiguration = appComponent.apiProvider.get();
        // endpoint is filled from cryptoProvider here, while CheckoutPaymentInjector fills its
        // same-named field from apiEndpointProvider.
        fragment.endpoint = appComponent.cryptoProvider.get();
    }
}
