/*
 * Keeps the app component and web-login parent and gives both to a new
 * NotificationSettingFragmentInjector, imported from the di package, on every create call.
 */
package app.di;

import di.NotificationSettingFragmentInjector;
import app.settings.NotificationSettingFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a NotificationSettingFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginNotificationSettingFragmentProvider implements AndroidInjector.Factory<NotificationSettingFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginNotificationSettingFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<NotificationSettingFragment> create(NotificationSettingFragment instance) {
        // Built from the stored fields alone; the returned injector receives the fragment when the
        // caller runs inject.
        return new NotificationSettingFragmentInjector(component, parent);
    }
}
