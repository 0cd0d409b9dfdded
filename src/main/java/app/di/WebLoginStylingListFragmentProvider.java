/*
 * Supplies StylingListFragment injectors in the web login activity; create returns a new
 * StylingListFragmentInjector over the app component and the WebLoginInjector parent.
 */
package app.di;

import app.renleria.StylingListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a StylingListFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginStylingListFragmentProvider implements AndroidInjector.Factory<StylingListFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginStylingListFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<StylingListFragment> create(StylingListFragment instance) {
        // The fragment is not read, so a null is not rejected; each call makes a new injector.
        return new StylingListFragmentInjector(component, parent);
    }
}
