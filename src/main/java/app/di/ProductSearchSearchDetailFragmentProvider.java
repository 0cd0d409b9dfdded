package app.di;

import app.search.ui.SearchDetailFragment;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Provides the injector factory of the SearchDetailFragment shown in the activity of the
 * ProductSearchInjector; each get() builds a new factory.
 */
public final class ProductSearchSearchDetailFragmentProvider implements Provider<Object> {
    public final ProductSearchInjector parent;

    public ProductSearchSearchDetailFragmentProvider(ProductSearchInjector parent) {
        this.parent = parent;
    }

    @Override
    public Object get() {
        // SearchDetailFragment has no injected members, so its injector sets nothing.
        AndroidInjector.Factory<SearchDetailFragment> factory = fragment -> instance -> { };
        return factory;
    }
}
