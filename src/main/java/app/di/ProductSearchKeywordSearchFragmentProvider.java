/*
 * Factory that answers KeywordSearchFragment requests under ProductSearchInjector with a
 * PageInjector built from the app component and that parent.
 */
package app.di;

import app.search.ui.KeywordSearchFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a KeywordSearchFragment shown in the activity of ProductSearchInjector.
 */
public final class ProductSearchKeywordSearchFragmentProvider implements AndroidInjector.Factory<KeywordSearchFragment> {
    public final AppComponent component;
    public final ProductSearchInjector parent;

    public ProductSearchKeywordSearchFragmentProvider(AppComponent component, ProductSearchInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<KeywordSearchFragment> create(KeywordSearchFragment instance) {
        // The fragment is neither checked nor passed on, and each call returns a new injector.
        return new PageInjector(component, parent);
    }
}
