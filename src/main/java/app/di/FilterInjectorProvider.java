/*
 * Builds injectors for FilterFragment. Each create call returns a new FilterInjector made from the
 * app component alone; the fragment argument and the stored deep-link component are not passed on.
 */
package app.di;

import app.filter.hint.FilterFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a FilterFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class FilterInjectorProvider implements AndroidInjector.Factory<FilterFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public FilterInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<FilterFragment> create(FilterFragment instance) {
        return new FilterInjector(component);
    }
}
