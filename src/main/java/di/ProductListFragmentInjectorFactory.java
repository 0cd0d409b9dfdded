/*
 * Creates a ProductListFragmentInjector for each ProductListFragment passed to create. It passes
 * along the AppComponent and WebLoginInjector, so that injector can build its Navigator from that
 * activity.
 */
package di;

import app.di.WebLoginInjector;
import dagger.android.AndroidInjector;
import app.productlist2.ProductListFragment;

public final class ProductListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final WebLoginInjector sessionModule;

    public ProductListFragmentInjectorFactory(AppComponent component, WebLoginInjector sessionModule) {
        this.component = component;
        this.sessionModule = sessionModule;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        ProductListFragment instance = (ProductListFragment) rawInstance;
        // Throws for null, which the cast above accepts.
        instance.getClass(); // null check
        return new ProductListFragmentInjector(component, sessionModule);
    }
}
