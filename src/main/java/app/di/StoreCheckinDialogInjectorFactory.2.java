/*
 * Returns a StoreCheckinDialogInjector for each StoreCheckinDialog, constructed from the app
 * component this factory holds.
 */
package app.di;

import app.dialog.StoreCheckinDialog;
import dagger.android.AndroidInjector;

public final class StoreCheckinDialogInjectorFactory implements AndroidInjector.Factory<StoreCheckinDialog> {
    public final AppComponent component;

    public StoreCheckinDialogInjectorFactory(AppComponent component, HomeActivitySubcomponent self) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<StoreCheckinDialog> create(StoreCheckinDialog instance) {
        // getClass() makes a null dialog fail with NullPointerException before any injector
        // exists.
        instance.getClass();
        return new StoreCheckinDialogInjector(this.component);
    }
}
