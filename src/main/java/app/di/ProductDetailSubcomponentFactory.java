/*
 * Makes injectors for ProductDetailFragment in the home activity; each create checks the instance
 * type and returns a HomeProductDetailFragmentInjector.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.product2.ProductDetailFragment;

public final class ProductDetailSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final HomeActivitySubcomponent module;

    public ProductDetailSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = appComponent;
        this.module = homeActivitySubcomponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((ProductDetailFragment) instance).getClass();
        // That injector wraps a DeepLinkProductDetailFragmentInjector built from these same two
        // components and passes every inject call through to it.
        return new HomeProductDetailFragmentInjector(this.component, this.module);
    }
}
