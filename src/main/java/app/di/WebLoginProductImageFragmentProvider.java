/*
 * Supplies ProductImageFragment injectors in the web login activity; create builds a
 * ProductImageFragmentInjector from the app component only, and the WebLoginInjector parent is not
 * passed on.
 */
package app.di;

import app.product2.ProductImageFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ProductImageFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginProductImageFragmentProvider implements AndroidInjector.Factory<ProductImageFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginProductImageFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ProductImageFragment> create(ProductImageFragment instance) {
        // A new injector per call; the fragment argument is not read.
        return new ProductImageFragmentInjector(component);
    }
}
