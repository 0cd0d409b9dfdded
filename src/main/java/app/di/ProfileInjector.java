/*
 * Injects a ModelChangeConfirmDialog by setting only its view model factory, which is rebuilt from
 * the AppComponent each time inject runs.
 */
package app.di;

import di.AppComponent;
import app.payment.dialog.ModelChangeConfirmDialog;

public final class ProfileInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public ProfileInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object t) {
        ((ModelChangeConfirmDialog) t).viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    }
}
