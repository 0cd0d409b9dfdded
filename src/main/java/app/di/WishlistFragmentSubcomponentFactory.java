/*
 * Creates a WishlistFragmentInjector for a WishlistFragment, passing the app component and the
 * WebLoginInjector kept since construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.favorite2.WishlistFragment;
import java.util.Objects;

public final class WishlistFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final WebLoginInjector networkModule;
    public final AppComponent appComponent;

    public WishlistFragmentSubcomponentFactory(AppComponent appComponent, WebLoginInjector networkModule) {
        this.appComponent = appComponent;
        this.networkModule = networkModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // An instance of another type throws ClassCastException, and null throws
        // NullPointerException; the fragment is not passed on.
        Objects.requireNonNull((WishlistFragment) instance);
        return new WishlistFragmentInjector(appComponent, networkModule);
    }
}
