/*
 * Answers each FilterFragment create call with a new FilterInjector.
 */
package app.di;

import app.filter.hint.FilterFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a FilterFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginFilterFragmentProvider implements AndroidInjector.Factory<FilterFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginFilterFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<FilterFragment> create(FilterFragment instance) {
        // Built from the app component alone, independent of the fragment passed in.
        return new FilterInjector(component);
    }
}
