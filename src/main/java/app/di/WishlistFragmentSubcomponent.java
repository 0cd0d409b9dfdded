/*
 * A factory rather than a subcomponent, whatever its name says: create returns a new
 * AccountRegistrationWishlistFragmentInjector over the app component and
 * AccountRegistrationSubcomponent parent.
 */
package app.di;

import app.favorite2.WishlistFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a WishlistFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class WishlistFragmentSubcomponent implements AndroidInjector.Factory<WishlistFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public WishlistFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<WishlistFragment> create(WishlistFragment instance) {
        // The fragment argument is not read and a null is not rejected; each call makes a new
        // injector.
        return new AccountRegistrationWishlistFragmentInjector(component, parent);
    }
}
