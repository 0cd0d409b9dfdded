/*
 * Injects a ProductSearchFragment for the account-registration activity by forwarding every call
 * to one HomeProductSearchInjector built at construction.
 */
package app.di;

import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a ProductSearchFragment shown in the activity of the AccountRegistrationSubcomponent, as HomeProductSearchInjector does.
 */
public final class ProductSearchFragmentInjector implements AndroidInjector<ProductSearchFragment> {
    public final HomeProductSearchInjector injector;

    public ProductSearchFragmentInjector(AppComponent component, AccountRegistrationSubcomponent parent) {
        // Built once, so every inject call on this object reuses the same delegate.
        this.injector = new HomeProductSearchInjector(component, parent);
    }

    @Override
    public void inject(ProductSearchFragment instance) {
        injector.inject(instance);
    }
}
