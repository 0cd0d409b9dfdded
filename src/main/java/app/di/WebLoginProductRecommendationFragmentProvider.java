/*
 * Factory that Dagger asks for ProductRecommendationFragment injectors in the web login activity;
 * it hands WebLoginProductRecommendationFragmentInjector its app component and parent, so that
 * injector's navigator can wrap parent.activity.
 */
package app.di;

import app.productlist2.ProductRecommendationFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ProductRecommendationFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginProductRecommendationFragmentProvider implements AndroidInjector.Factory<ProductRecommendationFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginProductRecommendationFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ProductRecommendationFragment> create(ProductRecommendationFragment instance) {
        // A new injector per call; the fragment instance is not read.
        return new WebLoginProductRecommendationFragmentInjector(component, parent);
    }
}
