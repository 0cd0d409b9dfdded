/*
 * Sets four fields of a ProductImageFragment straight from the app component: a class injector
 * map, a new VisibilityTracker, an HTTP client and a configProvider value.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import app.product2.ProductImageFragment;

public final class ProductImageFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ProductImageFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ProductImageFragment productImageFragment = (ProductImageFragment) instance;
        AppComponent appComponent = this.component;
        productImageFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        productImageFragment.doubleClickPreventer = new VisibilityTracker();
        // videoOkHttpClient comes from clientProvider2 and networkStateObserver from
        // configProvider, the same provider that feeds MembershipFragment's networkStateObserver.
        productImageFragment.videoOkHttpClient = appComponent.clientProvider2.get();
        productImageFragment.networkStateObserver = appComponent.configProvider.get();
    }
}
