/*
 * Creates a new ProductRecommendationFragmentInjector for each ProductRecommendationFragment, from
 * the stored app component and deep-link activity component. The fragment is checked for type and
 * null only.
 */
package app.di;

import di.AppComponent;
import java.util.Objects;

import app.productlist2.ProductRecommendationFragment;
import dagger.android.AndroidInjector;

public final class ProductRecommendationFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityComponent factory;


    public ProductRecommendationFragmentInjectorFactory(AppComponent component, DeepLinkActivityComponent factory) {
        this.component = component;
        this.factory = factory;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ProductRecommendationFragment castedInstance = (ProductRecommendationFragment) instance;
        // Null passes the cast above and is rejected here with NullPointerException, so no
        // injector is made for it.
        Objects.requireNonNull(castedInstance);
        return new ProductRecommendationFragmentInjector(component, factory);
    }
}
