/*
 * Fills ten fields of a ProductListFragment. The navigator comes from the ProductSearchInjector's
 * createResultsFactory, and the double-click preventer is a new VisibilityTracker. The view-model
 * factory comes from the static AppComponent builder, and the other seven fields are read from
 * AppComponent providers.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.productlist2.ProductListFragment;
import dagger.android.AndroidInjector;

public final class ConsentMembersInjector2 implements AndroidInjector<Object> {

    public final AppComponent component;

    /**
     * Supplies the fragment's navigator through createResultsFactory and is held, along with the
     * AppComponent, for this injector's lifetime.
     */
    public final ProductSearchInjector factory;

    public ConsentMembersInjector2(AppComponent appComponent, ProductSearchInjector productSearchInjector) {
        this.component = appComponent;
        this.factory = productSearchInjector;
    }

    @Override // AndroidInjector
    public final void inject(Object obj) {
        // Any other argument type throws ClassCastException here, before the first field is
        // written.
        ProductListFragment productListFragment = (ProductListFragment) obj;
        productListFragment.navigator = this.factory.createResultsFactory();
        productListFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        productListFragment.analyticsManager = this.component.addressProvider.get();
        productListFragment.firebaseAnalyticsManager = this.component.bagProvider.get();
        // A new VisibilityTracker is created for each injection, so fragments injected by this
        // instance do not share one.
        productListFragment.doubleClickPreventer = new VisibilityTracker();
        productListFragment.regionPreferences = this.component.cmsProvider.get();
        productListFragment.endpoint = this.component.cryptoProvider.get();
        productListFragment.featureFlagsConfiguration = this.component.apiProvider.get();
        productListFragment.videoOkHttpClient = this.component.clientProvider2.get();
        productListFragment.networkStateObserver = this.component.configProvider.get();
    }
}
