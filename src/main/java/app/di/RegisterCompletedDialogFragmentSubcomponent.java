/*
 * Provides the injector factory for a RegisterCompletedDialogFragment under the account
 * registration activity. Each create call returns a new DeliveryInjector built from the app
 * component.
 */
package app.di;

import app.backinstock.dialog.RegisterCompletedDialogFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a RegisterCompletedDialogFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class RegisterCompletedDialogFragmentSubcomponent implements AndroidInjector.Factory<RegisterCompletedDialogFragment> {
    /**
     * The app-wide graph, and the only field that create hands on to the injector.
     */
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public RegisterCompletedDialogFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<RegisterCompletedDialogFragment> create(RegisterCompletedDialogFragment instance) {
        // The fragment argument is not read here, so injectors for different dialog instances are
        // built the same way.
        return new DeliveryInjector(component);
    }
}
