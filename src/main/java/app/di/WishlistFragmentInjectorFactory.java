/*
 * Creates the injector for a WishlistFragment from the AppComponent and the
 * HomeActivitySubcomponent held as networkModule.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.favorite2.WishlistFragment;

public final class WishlistFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final HomeActivitySubcomponent networkModule;

    public WishlistFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponent networkModule) {
        this.component = component;
        this.networkModule = networkModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((WishlistFragment) instance).getClass();
        // After the cast and null check above, a new WishlistInjector is returned; the fragment
        // instance itself is not forwarded.
        return new WishlistInjector(component, networkModule);
    }
}
