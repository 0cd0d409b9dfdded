/*
 * Factory for the injector of a QuantitySelectionDialog in the account-registration activity.
 */
package app.di;

import app.alteration.QuantitySelectionDialog;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a QuantitySelectionDialog shown in the activity of AccountRegistrationSubcomponent.
 */
public final class AccountRegistrationQuantitySelectionDialogSubcomponent implements AndroidInjector.Factory<QuantitySelectionDialog> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public AccountRegistrationQuantitySelectionDialogSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<QuantitySelectionDialog> create(QuantitySelectionDialog instance) {
        // The injector returned is a WebViewInjector built from the app component alone, so the
        // dialog's injection does not depend on the parent subcomponent.
        return new WebViewInjector(component);
    }
}
