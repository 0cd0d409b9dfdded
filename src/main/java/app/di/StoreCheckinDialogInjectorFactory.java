/*
 * Supplies StoreCheckinDialog's injector: create casts the argument, so other types throw
 * ClassCastException, and returns a new StoreCheckinDialogInjector built from the app component
 * only.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.dialog.StoreCheckinDialog;

public final class StoreCheckinDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public StoreCheckinDialogInjectorFactory(AppComponent appComponent, DeepLinkActivityComponent deepLinkComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
        StoreCheckinDialog storeCheckinDialog = (StoreCheckinDialog) object;

        return new StoreCheckinDialogInjector(appComponent);
    }
}
