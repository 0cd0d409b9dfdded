/*
 * For a non-null app.product2.LoginDialogFragment, returns a new AccountRegistrationRetainInjector
 * built from the app component and the AccountRegistrationSubcomponent held since construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.product2.LoginDialogFragment;

public final class WishlistSubcomponentFactory implements AndroidInjector.Factory {
    public final AccountRegistrationSubcomponent cacheModule;
    public final AppComponent appComponent;

    public WishlistSubcomponentFactory(AppComponent appComponent, AccountRegistrationSubcomponent cacheModule) {
        this.appComponent = appComponent;
        this.cacheModule = cacheModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // This LoginDialogFragment is the app.product2 type, not the app.backinstock.dialog type
        // used by LoginDialogFragmentSubcomponentFactory; other types throw ClassCastException.
        Objects.requireNonNull((LoginDialogFragment) instance);
        return new AccountRegistrationRetainInjector(appComponent, cacheModule);
    }
}
