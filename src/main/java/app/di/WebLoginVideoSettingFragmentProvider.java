/*
 * Factory that Dagger asks for VideoSettingFragment injectors in the web login activity; create
 * hands WebLoginVideoSettingFragmentInjector the same app component and parent.
 */
package app.di;

import app.settings.VideoSettingFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a VideoSettingFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginVideoSettingFragmentProvider implements AndroidInjector.Factory<VideoSettingFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginVideoSettingFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<VideoSettingFragment> create(VideoSettingFragment instance) {
        // A new injector per call; the fragment argument is not read.
        return new WebLoginVideoSettingFragmentInjector(component, parent);
    }
}
