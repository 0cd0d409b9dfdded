/*
 * Injects a ProductImageFragment with a view-model factory, a new VisibilityTracker, the client
 * assigned to videoOkHttpClient from clientProvider2, and a network-state observer, all from the
 * app component except the tracker.
 */
package app.di;

import app.config.VisibilityTracker;
import app.product2.ProductImageFragment;
import dagger.android.AndroidInjector;

public final class ProductImageFragmentInjector implements AndroidInjector<ProductImageFragment> {
    public final AppComponent component;

    public ProductImageFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(ProductImageFragment instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        // A new tracker is made per inject call rather than shared.
        instance.doubleClickPreventer = new VisibilityTracker();
        instance.videoOkHttpClient = this.component.clientProvider2.get();
        instance.networkStateObserver = this.component.configProvider.get();
    }
}
