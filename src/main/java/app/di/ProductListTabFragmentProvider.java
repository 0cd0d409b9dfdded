/*
 * For the personalized store activity, create maps a ProductListTabFragment to a new
 * ProductListTabFragmentMembersInjector, passing along the app component and the
 * PersonalizedStoreSubcomponent.
 */
package app.di;

import app.productlist2.ProductListTabFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ProductListTabFragment shown in the activity of PersonalizedStoreSubcomponent.
 */
public final class ProductListTabFragmentProvider implements AndroidInjector.Factory<ProductListTabFragment> {
    public final AppComponent component;
    public final PersonalizedStoreSubcomponent parent;

    public ProductListTabFragmentProvider(AppComponent component, PersonalizedStoreSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ProductListTabFragment> create(ProductListTabFragment instance) {
        // The fragment argument is not read, so repeated calls differ only in being separate
        // injector objects.
        return new ProductListTabFragmentMembersInjector(component, parent);
    }
}
