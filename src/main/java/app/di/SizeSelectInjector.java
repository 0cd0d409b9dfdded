/*
 * Injects a SizeSelectFragment by assigning only its view model factory, built afresh by
 * AppComponent.buildClassInjectorMap on every inject call.
 */
package app.di;

import di.AppComponent;
import app.alteration.SizeSelectFragment;

public final class SizeSelectInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public SizeSelectInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ((SizeSelectFragment) obj).viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    }
}
