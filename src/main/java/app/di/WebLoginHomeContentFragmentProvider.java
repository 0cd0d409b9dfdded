/*
 * Answers each HomeContentFragment create call with a new FragmentInjectorO.
 */
package app.di;

import app.home2.HomeContentFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a HomeContentFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginHomeContentFragmentProvider implements AndroidInjector.Factory<HomeContentFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginHomeContentFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<HomeContentFragment> create(HomeContentFragment instance) {
        // Only the app component is passed on, so each call returns a separate injector regardless
        // of the fragment given.
        return new FragmentInjectorO(component);
    }
}
