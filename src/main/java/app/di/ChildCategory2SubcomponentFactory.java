/*
 * create returns a new HomeChildCategoryFragment2Injector with the app component and the home
 * activity subcomponent. The fragment is not read, and the registration activity's factory for the
 * same fragment type builds ChildCategoryFragmentInjector instead.
 */
package app.di;

import app.category.search.ChildCategoryFragment2;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ChildCategoryFragment2 shown in the activity of HomeActivitySubcomponent.
 */
public final class ChildCategory2SubcomponentFactory implements AndroidInjector.Factory<ChildCategoryFragment2> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public ChildCategory2SubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ChildCategoryFragment2> create(ChildCategoryFragment2 instance) {
        return new HomeChildCategoryFragment2Injector(component, parent);
    }
}
