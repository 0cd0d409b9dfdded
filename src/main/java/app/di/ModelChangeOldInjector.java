/*
 * Sets a ModelChangeOldDialog's viewModelFactory to the class injector map built from the stored
 * app component.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.payment.dialog.ModelChangeOldDialog;

public final class ModelChangeOldInjector implements AndroidInjector {
    public final AppComponent component;

    public ModelChangeOldInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * A non-ModelChangeOldDialog argument fails the cast with ClassCastException.
     */
    @Override
    public final void inject(Object obj) {
        ((ModelChangeOldDialog) obj).viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
