/*
 * Creates a ProductRecommendationFragmentInjector for a ProductRecommendationFragment using the
 * app component and a HomeActivitySubcomponent.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.productlist2.ProductRecommendationFragment;

public final class ProductRecommendationInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final HomeActivitySubcomponent module;

    public ProductRecommendationInjectorFactory(AppComponent appComponent, HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = appComponent;
        this.module = homeActivitySubcomponent;
    }

    /**
     * Checks the type with the cast and non-null with getClass() before building the injector;
     * under PersonalizedStoreSubcomponent the same fragment class is served by
     * ProductRecommendationFragmentProvider instead.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((ProductRecommendationFragment) instance).getClass();
        return new ProductRecommendationFragmentInjector(this.component, this.module);
    }
}
