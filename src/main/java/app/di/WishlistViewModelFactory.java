/*
 * Each get creates a new NativeLoginInjectorFactory from the NativeLoginActivitySubcomponent's
 * component and self fields, as they are at that call.
 */
package app.di;

import javax.inject.Provider;

public final class WishlistViewModelFactory implements Provider<Object> {
    public final NativeLoginActivitySubcomponent wishlistModule;

    public WishlistViewModelFactory(NativeLoginActivitySubcomponent wishlistModule) {
        this.wishlistModule = wishlistModule;
    }

    @Override
    public Object get() {
        return new NativeLoginInjectorFactory(wishlistModule.component, wishlistModule.self);
    }
}
