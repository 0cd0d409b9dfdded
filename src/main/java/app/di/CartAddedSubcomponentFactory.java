/*
 * create returns a new CartAddedMembersInjector that carries the app component and the home
 * activity subcomponent; the dialog passed in is not read, so a null one still gets an injector.
 */
package app.di;

import app.cart.cell.CartAddedDialog;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CartAddedDialog shown in the activity of HomeActivitySubcomponent.
 */
public final class CartAddedSubcomponentFactory implements AndroidInjector.Factory<CartAddedDialog> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public CartAddedSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CartAddedDialog> create(CartAddedDialog instance) {
        return new CartAddedMembersInjector(component, parent);
    }
}
