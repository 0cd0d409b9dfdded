/*
 * create returns a new ChildCategoryFragmentInjector bound to the app component and the
 * registration subcomponent for a ChildCategoryFragment2; the fragment argument is not read, and
 * every call makes a separate injector.
 */
package app.di;

import app.category.search.ChildCategoryFragment2;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ChildCategoryFragment2 shown in the activity of AccountRegistrationSubcomponent.
 */
public final class ChildCategoryFragment2Subcomponent implements AndroidInjector.Factory<ChildCategoryFragment2> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public ChildCategoryFragment2Subcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ChildCategoryFragment2> create(ChildCategoryFragment2 instance) {
        return new ChildCategoryFragmentInjector(component, parent);
    }
}
