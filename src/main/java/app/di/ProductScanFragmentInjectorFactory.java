/*
 * Creates a new ProductScanFragmentInjector per call from the app component and the store activity
 * subcomponent held here. The fragment itself is only type- and null-checked.
 */
package app.di;

import di.AppComponent;
import java.util.Objects;

import app.productscan.ProductScanFragment;
import dagger.android.AndroidInjector;

public final class ProductScanFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final StoreActivitySubcomponent module;

    public ProductScanFragmentInjectorFactory(AppComponent component, StoreActivitySubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ProductScanFragment castedInstance = (ProductScanFragment) instance;
        // A wrong type fails at the cast with ClassCastException, and null fails here with
        // NullPointerException.
        Objects.requireNonNull(castedInstance);
        return new ProductScanFragmentInjector(component, module);
    }
}
