/*
 * Fills ten fields of a ProductListFragment in the home activity: a navigator from the home
 * subcomponent, a new VisibilityTracker, the view-model map from the static helper, and seven
 * values from AppComponent providers.
 */
package app.di;

import app.config.VisibilityTracker;
import app.productlist2.ProductListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a ProductListFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class HomeProductListFragmentInjector implements AndroidInjector<ProductListFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public HomeProductListFragmentInjector(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(ProductListFragment instance) {
        // The only field taken from the activity subcomponent; every other field comes from the
        // app component or a new object.
        instance.navigator = parent.createNavigator();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        // A new tracker on every injection.
        instance.doubleClickPreventer = new VisibilityTracker();
        instance.regionPreferences = component.cmsProviderF.get();
        instance.endpoint = component.cryptoProvider.get();
        instance.featureFlagsConfiguration = component.apiProvider.get();
        instance.videoOkHttpClient = component.clientProvider2.get();
        instance.networkStateObserver = component.configProvider.get();
    }
}
