/*
 * Home-activity counterpart of ProductListFragmentSubcomponent. Each create call returns a new
 * HomeProductListFragmentInjector bound to the app component and the home activity subcomponent.
 */
package app.di;

import app.productlist2.ProductListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ProductListFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class ProductListSubcomponentFactory implements AndroidInjector.Factory<ProductListFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public ProductListSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ProductListFragment> create(ProductListFragment instance) {
        // Only the stored components reach the new injector; the fragment argument is not read.
        return new HomeProductListFragmentInjector(component, parent);
    }
}
