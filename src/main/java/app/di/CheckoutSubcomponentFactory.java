/*
 * Creates a StoreCheckinDialogInjector for a StoreCheckinDialog. The instance must be a non-null
 * StoreCheckinDialog, or a ClassCastException or NullPointerException is thrown, and the returned
 * injector receives only the stored app component.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.dialog.StoreCheckinDialog;

public final class CheckoutSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public CheckoutSubcomponentFactory(AppComponent appComponent, WebLoginInjector networkModule) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((StoreCheckinDialog) instance);
        return new StoreCheckinDialogInjector(appComponent);
    }
}
