/*
 * Maps a LogoutFragment to its members injector for the account registration activity's graph,
 * building a new AccountFragmentInjector from the app component on each create call.
 */
package app.di;

import account.LogoutFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a LogoutFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class LogoutFragmentSubcomponent implements AndroidInjector.Factory<LogoutFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public LogoutFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<LogoutFragment> create(LogoutFragment instance) {
        // The fragment itself is not read, so the same kind of injector comes back for any
        // instance.
        return new AccountFragmentInjector(component);
    }
}
