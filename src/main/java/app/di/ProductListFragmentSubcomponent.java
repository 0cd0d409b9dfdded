/*
 * Provides the members injector for a ProductListFragment in the account registration activity.
 * create returns a new AccountRegistrationProductListInjector, given the app component and the
 * parent subcomponent.
 */
package app.di;

import app.productlist2.ProductListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ProductListFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class ProductListFragmentSubcomponent implements AndroidInjector.Factory<ProductListFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public ProductListFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ProductListFragment> create(ProductListFragment instance) {
        // The fragment is not inspected, so the injector comes from the stored pair alone.
        return new AccountRegistrationProductListInjector(component, parent);
    }
}
