/*
 * Gives a NotificationSettingFragment in the account-registration activity its view model factory,
 * the one field it sets.
 */
package app.di;

import app.settings.NotificationSettingFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a NotificationSettingFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class AccountRegistrationNotificationSettingFragmentInjector implements AndroidInjector<NotificationSettingFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public AccountRegistrationNotificationSettingFragmentInjector(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(NotificationSettingFragment instance) {
        // A map of class injectors built from the app component on each call and not cached in
        // this injector.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
