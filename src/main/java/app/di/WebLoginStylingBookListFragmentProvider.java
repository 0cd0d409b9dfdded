/*
 * Supplies StylingBookListFragment injectors in the web login activity; create returns a new
 * StylingBookListFragmentInjector over the app component and the WebLoginInjector parent, without
 * reading the fragment.
 */
package app.di;

import app.renleria.StylingBookListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a StylingBookListFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginStylingBookListFragmentProvider implements AndroidInjector.Factory<StylingBookListFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginStylingBookListFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<StylingBookListFragment> create(StylingBookListFragment instance) {
        // The parent goes along with the component; a null fragment is not rejected at this step.
        return new StylingBookListFragmentInjector(component, parent);
    }
}
