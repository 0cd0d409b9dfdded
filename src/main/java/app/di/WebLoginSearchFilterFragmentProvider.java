package app.di;

import app.productsearch.filter.FilterFragment;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Provides the injector factory of the product search FilterFragment shown in the activity of the
 * WebLoginInjector; each get() builds a new factory.
 */
public final class WebLoginSearchFilterFragmentProvider implements Provider<Object> {
    public final WebLoginInjector parent;

    public WebLoginSearchFilterFragmentProvider(WebLoginInjector parent) {
        this.parent = parent;
    }

    @Override
    public Object get() {
        AndroidInjector.Factory<FilterFragment> factory = fragment -> new WebLoginSearchFilterFragmentInjector(parent.appComponent, parent);
        return factory;
    }
}
