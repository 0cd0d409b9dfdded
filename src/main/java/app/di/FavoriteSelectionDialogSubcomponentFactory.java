/*
 * Returns a FavoriteSelectionDialogInjector bound to the app component once the instance is
 * confirmed to be a non-null FavoriteSelectionDialog. A wrong type throws ClassCastException, and
 * null throws NullPointerException.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.favorite3.FavoriteSelectionDialog;
import java.util.Objects;

public final class FavoriteSelectionDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public FavoriteSelectionDialogSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponent serviceModule) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((FavoriteSelectionDialog) instance);
        return new FavoriteSelectionDialogInjector(appComponent);
    }
}
