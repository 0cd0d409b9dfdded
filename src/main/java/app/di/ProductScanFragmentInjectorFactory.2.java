/*
 * Builds a ProductScanFragmentInjector for each ProductScanFragment from the app component and
 * DeepLinkActivityComponent captured at construction.
 */
package app.di;

import app.productscan.ProductScanFragment;
import dagger.android.AndroidInjector;

public final class ProductScanFragmentInjectorFactory implements AndroidInjector.Factory<ProductScanFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public ProductScanFragmentInjectorFactory(AppComponent component, DeepLinkActivityComponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<ProductScanFragment> create(ProductScanFragment instance) {
        // getClass() rejects null with NullPointerException; the fragment is not passed to the
        // injector.
        instance.getClass();
        return new ProductScanFragmentInjector(this.component, this.module);
    }
}
