/*
 * Factory that answers ChildCategoryFragment requests under ProductSearchInjector by building an
 * ActivityInjector from the app component and that parent.
 */
package app.di;

import app.category.search.ChildCategoryFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ChildCategoryFragment shown in the activity of ProductSearchInjector.
 */
public final class ProductSearchChildCategoryFragmentProvider implements AndroidInjector.Factory<ChildCategoryFragment> {
    public final AppComponent component;
    public final ProductSearchInjector parent;

    public ProductSearchChildCategoryFragmentProvider(AppComponent component, ProductSearchInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ChildCategoryFragment> create(ChildCategoryFragment instance) {
        // The fragment argument is not used. Each call builds a new injector that shares the same
        // component and parent.
        return new ActivityInjector(component, parent);
    }
}
