/*
 * create returns a new LoginMembersInjector holding the app component and the home activity
 * subcomponent for a CategoryFragment; the fragment passed in is not read, and each call builds a
 * separate injector.
 */
package app.di;

import app.category.search.CategoryFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CategoryFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class CategorySubcomponentFactory implements AndroidInjector.Factory<CategoryFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public CategorySubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CategoryFragment> create(CategoryFragment instance) {
        return new LoginMembersInjector(component, parent);
    }
}
