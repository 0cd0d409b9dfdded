/*
 * create returns a new CheckinCompleteDialogMembersInjector from the app component only; the
 * registration subcomponent is stored but not passed on, and the dialog passed in is not read.
 */
package app.di;

import app.dialog.CheckinCompleteDialog;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CheckinCompleteDialog shown in the activity of AccountRegistrationSubcomponent.
 */
public final class CheckinCompleteDialogSubcomponent implements AndroidInjector.Factory<CheckinCompleteDialog> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public CheckinCompleteDialogSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CheckinCompleteDialog> create(CheckinCompleteDialog instance) {
        // The home activity's factory for this dialog builds the same injector type, so both fill
        // the dialog from the app component alone.
        return new CheckinCompleteDialogMembersInjector(component);
    }
}
