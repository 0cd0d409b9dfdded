/*
 * Runs the inject step for a ProductBottomSheetFragment using only the AppComponent; no activity
 * subcomponent is held.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import okhttp3.OkHttpClient;
import app.productlist2.ProductBottomSheetFragment;

public final class ProductBottomSheetFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ProductBottomSheetFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for any type other than ProductBottomSheetFragment.
        ProductBottomSheetFragment productBottomSheetFragment = (ProductBottomSheetFragment) instance;
        OkHttpClient client = component.clientProvider2.get();
        // Throws NullPointerException if the instance passed in was null.
        productBottomSheetFragment.getClass();
        AppComponent.buildClassInjectorMap(component);
    }
}
