/*
 * Factory that answers ProductSearchFragment requests under ProductSearchInjector with a
 * ProductSearchProductSearchFragmentInjector that shares the same app component and parent.
 */
package app.di;

import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ProductSearchFragment shown in the activity of ProductSearchInjector.
 */
public final class ProductSearchProductSearchFragmentProvider implements AndroidInjector.Factory<ProductSearchFragment> {
    public final AppComponent component;
    public final ProductSearchInjector parent;

    public ProductSearchProductSearchFragmentProvider(AppComponent component, ProductSearchInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ProductSearchFragment> create(ProductSearchFragment instance) {
        // The fragment is unused and not null-checked. Each call returns a new injector that holds
        // references to both the component and the parent.
        return new ProductSearchProductSearchFragmentInjector(component, parent);
    }
}
