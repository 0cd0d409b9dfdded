/*
 * Sets only the viewModelFactory of a QuantityDialogFragment, from the app component's class
 * injector map.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.product2.QuantityDialogFragment;

public final class QuantityDialogInjector implements AndroidInjector {
    public final AppComponent component;

    public QuantityDialogInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        QuantityDialogFragment quantityDialogFragment = (QuantityDialogFragment) instance;
        // A non-QuantityDialogFragment fails the cast above with ClassCastException; nothing else
        // is injected.
        quantityDialogFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
