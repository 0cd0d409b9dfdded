/*
 * Sets the viewModelFactory of a BarcodeTutorialFragment to the class injector map that
 * AppComponent.buildClassInjectorMap builds from the stored component.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.productscan.BarcodeTutorialFragment;

public final class BarcodeTutorialInjector implements AndroidInjector {
    public final AppComponent component;

    public BarcodeTutorialInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * buildClassInjectorMap is called once per inject() call.
     */
    @Override
    public final void inject(Object obj) {
        ((BarcodeTutorialFragment) obj).viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
