/*
 * create returns a new CategoryFragmentMembersInjector over the app component and the deep-link
 * activity component. The fragment is not read, and this injector type differs from those the
 * registration and home factories build.
 */
package app.di;

import app.category.search.CategoryFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CategoryFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class CategoryInjectorProvider implements AndroidInjector.Factory<CategoryFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public CategoryInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CategoryFragment> create(CategoryFragment instance) {
        return new CategoryFragmentMembersInjector(component, parent);
    }
}
