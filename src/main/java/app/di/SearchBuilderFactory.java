/*
 * Each create call builds a new SearchFilterInjector from the AppComponent and the
 * DeepLinkActivityComponent stored at construction. The injector can therefore draw on both
 * app-wide and activity-level dependencies.
 */
package app.di;

import di.AppComponent;
import app.productsearch.filter.FilterFragment;
import dagger.android.AndroidInjector;

/**
 * Creates the injector for FilterFragment.
 */
public final class SearchBuilderFactory implements AndroidInjector.Factory<Object> {

    public final AppComponent component;

    public final DeepLinkActivityComponent module;

    public SearchBuilderFactory(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
        this.module = deepLinkActivityComponent;
    }

    @Override // AndroidInjector.Factory
    public final AndroidInjector<Object> create(Object obj) {
        // Allocated before the type check below, where a null or non-FilterFragment argument
        // throws.
        SearchFilterInjector searchFilterInjector = new SearchFilterInjector(this.component, this.module);
        ((FilterFragment) obj).getClass();
        return searchFilterInjector;
    }
}
