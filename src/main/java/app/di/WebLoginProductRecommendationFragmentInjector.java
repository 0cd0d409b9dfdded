/*
 * Fills three members of a ProductRecommendationFragment in the web login activity: a navigator
 * made new on each injection around parent.activity, plus two analytics managers read from the app
 * component's providers.
 */
package app.di;

import navigation.Navigator;
import app.productlist2.ProductRecommendationFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a ProductRecommendationFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginProductRecommendationFragmentInjector implements AndroidInjector<ProductRecommendationFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginProductRecommendationFragmentInjector(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(ProductRecommendationFragment instance) {
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        // addressProvider feeds both a Navigator argument and analyticsManager, so that provider
        // is asked twice per injection.
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
