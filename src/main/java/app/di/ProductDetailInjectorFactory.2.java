/*
 * Creates a ProductDetailFragmentInjector for a ProductDetailFragment from the app component and
 * the home activity subcomponent given at construction.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.product2.ProductDetailFragment;

public final class ProductDetailInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final HomeActivitySubcomponent module;

    public ProductDetailInjectorFactory(AppComponent appComponent, HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = appComponent;
        this.module = homeActivitySubcomponent;
    }

    /**
     * The argument is cast and null-checked through getClass(), then discarded; a wrong type or
     * null throws before the injector exists.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((ProductDetailFragment) instance).getClass();
        return new ProductDetailFragmentInjector(this.component, this.module);
    }
}
