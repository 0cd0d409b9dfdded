/*
 * Supplies ProductListTabFragment injectors in the web login activity; create returns a new
 * OrderDetailMembersInjector built from the app component and the WebLoginInjector parent.
 */
package app.di;

import app.productlist2.ProductListTabFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ProductListTabFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginProductListTabFragmentProvider implements AndroidInjector.Factory<ProductListTabFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginProductListTabFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ProductListTabFragment> create(ProductListTabFragment instance) {
        // Nothing of the fragment is read here; it is filled later, when the returned injector's
        // inject runs.
        return new OrderDetailMembersInjector(component, parent);
    }
}
