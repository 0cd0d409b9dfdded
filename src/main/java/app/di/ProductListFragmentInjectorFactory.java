/*
 * Creates an ActivityInjector70 for a ProductListFragment from the app component and a
 * PersonalizedStoreSubcomponent, which builds one of these factories as keyFactory in its
 * constructor.
 */
package app.di;

import di.ProductListFragmentInjector;
import di.AppComponent;
import dagger.android.AndroidInjector;
import app.productlist2.ProductListFragment;

public final class ProductListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final PersonalizedStoreSubcomponent subcomponent;

    public ProductListFragmentInjectorFactory(AppComponent component, PersonalizedStoreSubcomponent personalizedStoreSubcomponent) {
        this.component = component;
        this.subcomponent = personalizedStoreSubcomponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ProductListFragment fragment = (ProductListFragment) instance;
        // getClass() throws NullPointerException on null; the fragment itself is not passed on.
        fragment.getClass();
        return new ActivityInjector70(this.component, this.subcomponent);
    }
}
