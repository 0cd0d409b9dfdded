/*
 * Makes injectors for ChildCategoryFragment2 under the deep-link activity component; each create
 * checks the instance type, then pairs the app component with the deep-link component.
 */
package app.di;

import di.AppComponent;
import app.category.search.ChildCategoryFragment2;
import dagger.android.AndroidInjector;

public final class ChildCategory2InjectorProvider implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public ChildCategory2InjectorProvider(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
        this.module = deepLinkActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((ChildCategoryFragment2) instance).getClass();
        // A null instance stops at getClass() with NullPointerException and a wrong type at the
        // cast, before this new ActivityInjectorD is made.
        return new ActivityInjectorD(this.component, this.module);
    }
}
