/*
 * Dagger Android factory that answers ProductScanFragment requests in the account-registration
 * activity with an injector built from the app component and that activity's subcomponent.
 */
package app.di;

import app.productscan.ProductScanFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ProductScanFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class ProductScanFragmentSubcomponent implements AndroidInjector.Factory<ProductScanFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public ProductScanFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ProductScanFragment> create(ProductScanFragment instance) {
        // The fragment is not passed on or null-checked here, and a new injector is built on each
        // call.
        return new AccountRegistrationProductScanFragmentInjector(component, parent);
    }
}
