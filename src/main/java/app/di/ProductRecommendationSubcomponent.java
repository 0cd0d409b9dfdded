package app.di;

import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a ProductRecommendationFragment shown in the activity of the PersonalizedStoreSubcomponent, as ProductRecommendationFragmentInjector does.
 */
public final class ProductRecommendationSubcomponent implements AndroidInjector {
    public final ProductRecommendationFragmentInjector injector;

    public ProductRecommendationSubcomponent(AppComponent component, PersonalizedStoreSubcomponent parent) {
        this.injector = new ProductRecommendationFragmentInjector(component, parent);
    }

    @Override
    public void inject(Object instance) {
        injector.inject(instance);
    }
}
