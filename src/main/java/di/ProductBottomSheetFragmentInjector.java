/*
 * Handles inject calls for a ProductBottomSheetFragment by casting the instance, asking the
 * component for the video OkHttp client, checking for null and calling
 * AppComponent.buildClassInjectorMap.
 */
package di;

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
        ProductBottomSheetFragment fragment = (ProductBottomSheetFragment) instance;
        OkHttpClient client = component.videoOkHttpClient.get();
        // A null fragment is rejected only after the client provider call above has already run.
        fragment.getClass(); // null check
        AppComponent.buildClassInjectorMap(component);
    }
}
