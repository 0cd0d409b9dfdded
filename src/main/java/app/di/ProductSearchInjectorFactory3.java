/*
 * Creates the injector for a ProductSearchFragment reached through the account registration scope,
 * passing the app component and AccountRegistrationSubcomponent to a new
 * ProductSearchFragmentInjector.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment;
import dagger.android.AndroidInjector;

public final class ProductSearchInjectorFactory3 implements AndroidInjector.Factory<ProductSearchFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent module;

    public ProductSearchInjectorFactory3(AppComponent component, AccountRegistrationSubcomponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<ProductSearchFragment> create(ProductSearchFragment instance) {
        // A null fragment fails at getClass(); otherwise the fragment is not read here.
        instance.getClass();
        return new ProductSearchFragmentInjector(this.component, this.module);
    }
}
