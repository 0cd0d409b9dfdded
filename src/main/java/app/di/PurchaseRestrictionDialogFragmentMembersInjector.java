/*
 * Writes only viewModelFactory into a PurchaseRestrictionDialogFragment, rebuilding it with
 * AppComponent.buildClassInjectorMap on every inject call and leaving the other fields as they
 * are.
 */
package app.di;

import di.AppComponent;
import app.product2.PurchaseRestrictionDialogFragment;
import dagger.android.AndroidInjector;

public final class PurchaseRestrictionDialogFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;


    public PurchaseRestrictionDialogFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        PurchaseRestrictionDialogFragment castedInstance = (PurchaseRestrictionDialogFragment) instance;
        castedInstance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
