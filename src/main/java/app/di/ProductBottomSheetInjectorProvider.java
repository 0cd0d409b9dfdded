/*
 * Answers the deep-link activity's requests for a ProductBottomSheetFragment injector by returning
 * a new ProductBottomSheetFragmentInjector built from the app component only.
 */
package app.di;

import app.productlist2.ProductBottomSheetFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ProductBottomSheetFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class ProductBottomSheetInjectorProvider implements AndroidInjector.Factory<ProductBottomSheetFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public ProductBottomSheetInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ProductBottomSheetFragment> create(ProductBottomSheetFragment instance) {
        // Neither the parent component nor the fragment instance is passed on, so the injector is
        // of the same kind whichever deep-link screen asks.
        return new ProductBottomSheetFragmentInjector(component);
    }
}
