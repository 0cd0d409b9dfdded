/*
 * Fills a ProductListFragment's dependencies with a Navigator built per injection around the
 * WebLoginInjector's activity, the view model factory, and values from the AppComponent's
 * providers. Fields are matched to providers by assignment, not by name: for example,
 * analyticsManager takes addressProvider's value and endpoint takes cryptoProvider's.
 */
package di;

import app.di.WebLoginInjector;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.productlist2.ProductListFragment;

public final class ProductListFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final WebLoginInjector sessionModule;

    public ProductListFragmentInjector(AppComponent component, WebLoginInjector sessionModule) {
        this.component = component;
        this.sessionModule = sessionModule;
    }

    @Override
    public final void inject(Object instance) {
        ProductListFragment fragment = (ProductListFragment) instance;
        fragment.navigator = new Navigator(sessionModule.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        fragment.analyticsManager = component.addressProvider.get();
        fragment.firebaseAnalyticsManager = component.bagProvider.get();
        fragment.doubleClickPreventer = new VisibilityTracker();
        fragment.endpoint = component.cryptoProvider.get();
        fragment.regionPreferences = component.cmsProviderF.get();
        // apiProvider is asked twice per injection, once inside the Navigator constructor and once
        // here.
        fragment.featureFlagsConfiguration = component.apiProvider.get();
        fragment.videoOkHttpClient = component.videoOkHttpClient.get();
        fragment.networkStateObserver = component.configProvider.get();
    }
}
