/*
 * Returns a new CheckinCompleteDialogMembersInjector for each create call on a
 * CheckinCompleteDialog.
 */
package app.di;

import app.dialog.CheckinCompleteDialog;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CheckinCompleteDialog shown in the activity of WebLoginInjector.
 */
public final class WebLoginCheckinCompleteDialogProvider implements AndroidInjector.Factory<CheckinCompleteDialog> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginCheckinCompleteDialogProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CheckinCompleteDialog> create(CheckinCompleteDialog instance) {
        // Only the app component is passed, so each call yields a separate injector that does not
        // depend on the dialog given.
        return new CheckinCompleteDialogMembersInjector(component);
    }
}
