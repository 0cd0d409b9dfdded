/*
 * Returns the members injector for a NotificationSettingFragment hosted by the account
 * registration activity. Each create call allocates a new
 * AccountRegistrationNotificationSettingFragmentInjector from the app component and this parent
 * subcomponent.
 */
package app.di;

import app.settings.NotificationSettingFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a NotificationSettingFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class NotificationSettingFragmentSubcomponent implements AndroidInjector.Factory<NotificationSettingFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public NotificationSettingFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<NotificationSettingFragment> create(NotificationSettingFragment instance) {
        // The fragment passed in is ignored; both stored references go straight to the injector.
        return new AccountRegistrationNotificationSettingFragmentInjector(component, parent);
    }
}
