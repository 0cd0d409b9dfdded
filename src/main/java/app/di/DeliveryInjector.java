/*
 * Injects a RegisterCompletedDialogFragment by assigning its view model factory, which
 * AppComponent.buildClassInjectorMap rebuilds from the held component on every inject call; no
 * other field of the dialog is touched.
 */
package app.di;

import di.AppComponent;
import app.backinstock.dialog.RegisterCompletedDialogFragment;

public final class DeliveryInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public DeliveryInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        RegisterCompletedDialogFragment registerCompletedDialogFragment = (RegisterCompletedDialogFragment) obj;
        registerCompletedDialogFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    }
}
