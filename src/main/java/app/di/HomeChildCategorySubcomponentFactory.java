/*
 * Factory that ignores the fragment it receives and returns a new
 * HomeChildCategoryFragmentInjector holding the same app and home activity components. The fields
 * are set later, when that injector's inject is called.
 */
package app.di;

import app.category.search.ChildCategoryFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ChildCategoryFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class HomeChildCategorySubcomponentFactory implements AndroidInjector.Factory<ChildCategoryFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public HomeChildCategorySubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ChildCategoryFragment> create(ChildCategoryFragment instance) {
        // The fragment is not null-checked here; a null one only fails once the returned injector
        // writes to it.
        return new HomeChildCategoryFragmentInjector(component, parent);
    }
}
