/*
 * Returns a new CartItemMembersInjector for each CartFragment create call.
 */
package app.di;

import com.dorritor.ja.catalogue.view.mobile.cart.CartFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CartFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginCartFragmentProvider implements AndroidInjector.Factory<CartFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginCartFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CartFragment> create(CartFragment instance) {
        // The injector is built from the app component alone, so every call gives an independent
        // injector whatever fragment is passed.
        return new CartItemMembersInjector(component);
    }
}
