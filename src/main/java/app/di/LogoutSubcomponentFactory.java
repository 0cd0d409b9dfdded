/*
 * Maps a LogoutFragment to its members injector inside the home activity's graph, the same way the
 * account-registration factory does.
 */
package app.di;

import account.LogoutFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a LogoutFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class LogoutSubcomponentFactory implements AndroidInjector.Factory<LogoutFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public LogoutSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<LogoutFragment> create(LogoutFragment instance) {
        // Only the app component reaches the injector, so the result is the same for any fragment
        // passed in.
        return new AccountFragmentInjector(component);
    }
}
