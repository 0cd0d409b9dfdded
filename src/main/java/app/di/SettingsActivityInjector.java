/*
 * Sets only the view model factory of a RegisterCompletedDialogFragment from the app component's
 * static map builder. An instance of any other type throws ClassCastException at the cast.
 */
package app.di;

import di.AppComponent;
import app.backinstock.dialog.RegisterCompletedDialogFragment;
import dagger.android.AndroidInjector;

public final class SettingsActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public SettingsActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        RegisterCompletedDialogFragment target = (RegisterCompletedDialogFragment) instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
    }
}
