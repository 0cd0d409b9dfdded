/*
 * Injects a ModelChangeDialogFragment: inject casts the argument, throwing ClassCastException for
 * other types, and sets only its view model factory, obtained from
 * AppComponent.buildClassInjectorMap on the app component.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;

public final class ModelChangeDialogInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ModelChangeDialogInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
        app.payment.dialog.ModelChangeDialogFragment modelChangeDialogFragment = (app.payment.dialog.ModelChangeDialogFragment) object;

        modelChangeDialogFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    }
}
