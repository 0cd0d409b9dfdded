/*
 * Sets only the view-model map of a NotificationSettingFragment, built by the static AppComponent
 * helper each time inject runs. HomeNotificationSettingSubcomponentFactory creates one of these
 * for each fragment.
 */
package app.di;

import app.settings.NotificationSettingFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a NotificationSettingFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class HomeNotificationSettingFragmentInjector implements AndroidInjector<NotificationSettingFragment> {
    /**
     * The only member that inject reads.
     */
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public HomeNotificationSettingFragmentInjector(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(NotificationSettingFragment instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
