/*
 * Sets a QuantitySelectionDialog's viewModelFactory to the class injector map built from the
 * stored app component.
 */
package app.di;

import di.AppComponent;
import app.alteration.QuantitySelectionDialog;
import dagger.android.AndroidInjector;

public final class WebViewInjector implements AndroidInjector {
    public final AppComponent component;

    public WebViewInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Other argument types fail the cast with ClassCastException.
     */
    @Override
    public final void inject(Object obj) {
        ((QuantitySelectionDialog) obj).viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
