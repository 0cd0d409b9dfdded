/*
 * create returns a new CategoryMembersInjector holding the app component and the registration
 * subcomponent, so each fragment gets an injector bound to that activity component; the fragment
 * argument itself is not read.
 */
package app.di;

import app.category.search.CategoryFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CategoryFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class CategoryFragmentSubcomponent implements AndroidInjector.Factory<CategoryFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public CategoryFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CategoryFragment> create(CategoryFragment instance) {
        return new CategoryMembersInjector(component, parent);
    }
}
