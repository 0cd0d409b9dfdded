/*
 * Dagger Android factory that answers each ProductParentFragment request with an injector built
 * from the app component and the account-registration activity's subcomponent.
 */
package app.di;

import app.product2.ProductParentFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ProductParentFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class ProductParentFragmentSubcomponent implements AndroidInjector.Factory<ProductParentFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public ProductParentFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ProductParentFragment> create(ProductParentFragment instance) {
        // The fragment argument is neither passed on nor null-checked. Each call builds a new
        // injector, so nothing is cached between fragments.
        return new AccountRegistrationProductParentFragmentInjector(component, parent);
    }
}
