/*
 * create returns a new CartMembersInjector4 holding the app component and the deep-link activity
 * component for a ChildCategoryFragment; the fragment passed in is not read, and each call makes a
 * separate injector.
 */
package app.di;

import app.category.search.ChildCategoryFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ChildCategoryFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class ChildCategoryInjectorProvider implements AndroidInjector.Factory<ChildCategoryFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public ChildCategoryInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ChildCategoryFragment> create(ChildCategoryFragment instance) {
        return new CartMembersInjector4(component, parent);
    }
}
