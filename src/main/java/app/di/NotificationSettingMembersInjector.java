/*
 * For the deep-link host, a NotificationSettingFragment gets only its view model factory, rebuilt
 * from the app component on each inject call.
 */
package app.di;

import di.AppComponent;
import app.settings.NotificationSettingFragment;
import dagger.android.AndroidInjector;

/**
 * Fills a NotificationSettingFragment shown in the deep-link activity.
 */
public final class NotificationSettingMembersInjector implements AndroidInjector<NotificationSettingFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public NotificationSettingMembersInjector(AppComponent component, DeepLinkActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(NotificationSettingFragment instance) {
        // No other field of the fragment is set here, and the deep-link component is not
        // consulted.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
