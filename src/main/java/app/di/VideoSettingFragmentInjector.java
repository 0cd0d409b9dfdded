/*
 * Fills two fields of a VideoSettingFragment, both from the app component.
 */
package app.di;

import app.settings.VideoSettingFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a VideoSettingFragment shown in the activity of the HomeActivitySubcomponent.
 */
public final class VideoSettingFragmentInjector implements AndroidInjector<VideoSettingFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public VideoSettingFragmentInjector(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(VideoSettingFragment instance) {
        // Calls buildClassInjectorMap on each injection, so a repeated inject replaces the
        // factory.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // commonPreferencesDataManager is read through the component's colorProvider each time
        // inject runs.
        instance.commonPreferencesDataManager = component.colorProvider.get();
    }
}
