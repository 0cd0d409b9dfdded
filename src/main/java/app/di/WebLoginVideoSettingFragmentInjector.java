/*
 * Fills two members of a VideoSettingFragment in the web login activity: the view model factory
 * from a static AppComponent helper, and commonPreferencesDataManager from the component's
 * colorProvider.
 */
package app.di;

import app.settings.VideoSettingFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a VideoSettingFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginVideoSettingFragmentInjector implements AndroidInjector<VideoSettingFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginVideoSettingFragmentInjector(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(VideoSettingFragment instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // colorProvider is asked on every inject call, not once per injector.
        instance.commonPreferencesDataManager = component.colorProvider.get();
    }
}
