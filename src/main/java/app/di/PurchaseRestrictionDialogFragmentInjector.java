/*
 * Injects a PurchaseRestrictionDialogFragment by assigning only its view model factory, built from
 * the AppComponent by buildClassInjectorMap. A wrong type fails the cast with ClassCastException.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.product2.PurchaseRestrictionDialogFragment;

public final class PurchaseRestrictionDialogFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public PurchaseRestrictionDialogFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ((PurchaseRestrictionDialogFragment) instance).viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
