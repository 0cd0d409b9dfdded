/*
 * Injects a CartFragment with a single value, the viewModelFactory produced by
 * AppComponent.buildClassInjectorMap.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.cart.CartFragment;

public final class CartItemMembersInjector implements dagger.android.AndroidInjector<CartFragment> {
    public final AppComponent component;

    public CartItemMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(CartFragment instance) {
        AppComponent component = this.component;
        CartFragment target = instance;
        // Obtained through a static call on each inject, not from one of the component's provider
        // fields.
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
