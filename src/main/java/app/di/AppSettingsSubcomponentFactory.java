/*
 * create ignores the AppSettingsFragment it receives and returns a new ConnectivityMembersInjector
 * bound to this factory's app component and home activity subcomponent, so each call yields a
 * separate injector.
 */
package app.di;

import app.settings.AppSettingsFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a AppSettingsFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class AppSettingsSubcomponentFactory implements AndroidInjector.Factory<AppSettingsFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public AppSettingsSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<AppSettingsFragment> create(AppSettingsFragment instance) {
        // Both fields are passed on unchanged; the factory keeps no other state.
        return new ConnectivityMembersInjector(component, parent);
    }
}
