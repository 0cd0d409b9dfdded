/*
 * Populates a ProductListFragment on each inject call. The navigator is delegated to the deep-link
 * activity component and the view-model factory comes from the app component's static builder. The
 * remaining fields come from app-component providers, plus a new VisibilityTracker.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.productlist2.ProductListFragment;
import dagger.android.AndroidInjector;

public final class ProductListInjector implements AndroidInjector
{
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public ProductListInjector(final AppComponent component, final DeepLinkActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(final Object o) {
        final ProductListFragment productListFragment = (ProductListFragment)o;
        // Comes from the activity-level component, the only field here not taken from the app
        // component or built in place.
        productListFragment.navigator = this.module.createFragmentInjector();
        productListFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        productListFragment.analyticsManager = this.component.addressProvider.get();
        productListFragment.firebaseAnalyticsManager = this.component.bagProvider.get();
        // Each fragment gets its own tracker instance.
        productListFragment.doubleClickPreventer = new VisibilityTracker();
        productListFragment.regionPreferences = this.component.cmsProvider.get();
        productListFragment.endpoint = this.component.cryptoProvider.get();
        productListFragment.featureFlagsConfiguration = this.component.apiProvider.get();
        productListFragment.videoOkHttpClient = this.component.clientProvider.get();
        productListFragment.networkStateObserver = this.component.configProvider.get();
    }
}
