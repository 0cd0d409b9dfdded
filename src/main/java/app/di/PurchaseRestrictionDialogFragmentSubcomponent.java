/*
 * Factory that answers PurchaseRestrictionDialogFragment requests in the account-registration
 * activity with an injector built from the app component alone.
 */
package app.di;

import app.product2.PurchaseRestrictionDialogFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a PurchaseRestrictionDialogFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class PurchaseRestrictionDialogFragmentSubcomponent implements AndroidInjector.Factory<PurchaseRestrictionDialogFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public PurchaseRestrictionDialogFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<PurchaseRestrictionDialogFragment> create(PurchaseRestrictionDialogFragment instance) {
        // Only the app component reaches the injector. Each call builds a new injector, and the
        // fragment is not null-checked.
        return new PurchaseRestrictionDialogFragmentInjector(component);
    }
}
