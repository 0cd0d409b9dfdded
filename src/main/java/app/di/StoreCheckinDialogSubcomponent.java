/*
 * Provides the injector factory for a StoreCheckinDialog under the account registration activity.
 * Each create call returns a new StoreCheckinDialogInjector built from the app component.
 */
package app.di;

import app.dialog.StoreCheckinDialog;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a StoreCheckinDialog shown in the activity of AccountRegistrationSubcomponent.
 */
public final class StoreCheckinDialogSubcomponent implements AndroidInjector.Factory<StoreCheckinDialog> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public StoreCheckinDialogSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<StoreCheckinDialog> create(StoreCheckinDialog instance) {
        // Builds the same injector class as the home activity's factory. The parent is not passed
        // on.
        return new StoreCheckinDialogInjector(component);
    }
}
