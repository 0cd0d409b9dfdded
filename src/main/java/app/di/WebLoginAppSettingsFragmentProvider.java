/*
 * Keeps the app component and web-login parent and hands both to a new
 * di.AppSettingsFragmentInjector on every create call.
 */
package app.di;

import app.settings.AppSettingsFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a AppSettingsFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginAppSettingsFragmentProvider implements AndroidInjector.Factory<AppSettingsFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginAppSettingsFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<AppSettingsFragment> create(AppSettingsFragment instance) {
        // One new injector per call, built from the stored fields alone; the fragment reaches it
        // later through inject.
        return new di.AppSettingsFragmentInjector(component, parent);
    }
}
