/*
 * Returns a new BackInStockDialogInjector built from the app component once the instance is
 * confirmed to be a non-null RegisterBackInStockDialogFragment. Otherwise a ClassCastException or
 * NullPointerException is thrown before any injector exists.
 */
package app.di;

import di.AppComponent;
import app.backinstock.dialog.RegisterBackInStockDialogFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class RegisterBackInStockDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public RegisterBackInStockDialogFragmentSubcomponentFactory(AppComponent appComponent, WebLoginInjector networkModule) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((RegisterBackInStockDialogFragment) instance);
        return new BackInStockDialogInjector(appComponent);
    }
}
