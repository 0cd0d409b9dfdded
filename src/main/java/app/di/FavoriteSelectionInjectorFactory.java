/*
 * Creates a CheckoutMembersInjector for a FavoriteSelectionDialog from the stored app component;
 * the AccountRegistrationSubcomponent argument is not stored.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.favorite3.FavoriteSelectionDialog;

public final class FavoriteSelectionInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FavoriteSelectionInjectorFactory(AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.component = appComponent;
    }

    /**
     * The cast and getClass() throw on a wrong type or a null dialog, so no injector is returned
     * for it.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((FavoriteSelectionDialog) obj).getClass();
        return new CheckoutMembersInjector(this.component);
    }
}
