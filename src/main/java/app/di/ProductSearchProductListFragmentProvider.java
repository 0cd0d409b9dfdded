/*
 * Factory that answers ProductListFragment requests under ProductSearchInjector with a
 * ConsentMembersInjector2 built from the app component and that parent.
 */
package app.di;

import app.productlist2.ProductListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ProductListFragment shown in the activity of ProductSearchInjector.
 */
public final class ProductSearchProductListFragmentProvider implements AndroidInjector.Factory<ProductListFragment> {
    public final AppComponent component;
    public final ProductSearchInjector parent;

    public ProductSearchProductListFragmentProvider(AppComponent component, ProductSearchInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<ProductListFragment> create(ProductListFragment instance) {
        // The raw cast drops the generic type, so the compiler does not check that
        // ConsentMembersInjector2 injects a ProductListFragment. The @SuppressWarnings annotation
        // silences that unchecked conversion.
        return (AndroidInjector) new ConsentMembersInjector2(component, parent);
    }
}
