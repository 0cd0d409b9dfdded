/*
 * Answers each ColorSelectFragment create call with a new ColorSelectFragmentInjector.
 */
package app.di;

import app.alteration.ColorSelectFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ColorSelectFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginColorSelectFragmentProvider implements AndroidInjector.Factory<ColorSelectFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginColorSelectFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ColorSelectFragment> create(ColorSelectFragment instance) {
        // Built from the app component alone, so every call returns an independent injector
        // whatever fragment is passed.
        return new ColorSelectFragmentInjector(component);
    }
}
