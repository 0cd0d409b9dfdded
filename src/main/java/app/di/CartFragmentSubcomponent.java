/*
 * create returns a new CartItemMembersInjector from the app component only, the same construction
 * the home activity's cart factory uses, so a cart fragment is filled the same way under either
 * activity.
 */
package app.di;

import com.dorritor.ja.catalogue.view.mobile.cart.CartFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CartFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class CartFragmentSubcomponent implements AndroidInjector.Factory<CartFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public CartFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CartFragment> create(CartFragment instance) {
        return new CartItemMembersInjector(component);
    }
}
