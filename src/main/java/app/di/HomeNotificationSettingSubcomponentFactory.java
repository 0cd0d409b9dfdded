/*
 * Creates a new HomeNotificationSettingFragmentInjector for each fragment passed to create,
 * without reading the fragment. It hands over the app component and the home activity subcomponent
 * it was given.
 */
package app.di;

import app.settings.NotificationSettingFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a NotificationSettingFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class HomeNotificationSettingSubcomponentFactory implements AndroidInjector.Factory<NotificationSettingFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public HomeNotificationSettingSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<NotificationSettingFragment> create(NotificationSettingFragment instance) {
        // The fragment is not null-checked here; a null one only fails once the returned
        // injector's inject assigns to it.
        return new HomeNotificationSettingFragmentInjector(component, parent);
    }
}
