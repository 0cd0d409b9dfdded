/*
 * Handles injection for a ProductBottomSheetFragment. inject checks the argument's type, takes an
 * OkHttpClient from the component's clientProvider2, then calls buildClassInjectorMap on the held
 * AppComponent.
 */
package app.di;

import di.AppComponent;
import app.productlist2.ProductBottomSheetFragment;
import dagger.android.AndroidInjector;
import okhttp3.OkHttpClient;

public final class ClientMembersInjector implements AndroidInjector<Object> {

    public final AppComponent component;

    public ClientMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // AndroidInjector
    public final void inject(Object obj) {
        // Throws ClassCastException for any other type; the getClass call below then throws
        // NullPointerException for a null argument.
        ProductBottomSheetFragment productBottomSheetFragment = (ProductBottomSheetFragment) obj;
        AppComponent appComponent = this.component;
        OkHttpClient client = appComponent.clientProvider2.get();
        productBottomSheetFragment.getClass();
        AppComponent.buildClassInjectorMap(appComponent);
    }
}
