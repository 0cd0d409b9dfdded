/*
 * Injects an ErrorDialogFragment by casting the argument and setting its view model factory from
 * AppComponent.buildClassInjectorMap on the app component; it sets no other field.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;

public final class ErrorDialogInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ErrorDialogInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
        app.dialog.ErrorDialogFragment errorDialogFragment = (app.dialog.ErrorDialogFragment) object;

        errorDialogFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    }
}
