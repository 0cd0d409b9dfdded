/*
 * Holds the app component and web-login parent and passes both to a new
 * WebLoginChildCategoryFragmentInjector on each create call.
 */
package app.di;

import app.category.search.ChildCategoryFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ChildCategoryFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginChildCategoryFragmentProvider implements AndroidInjector.Factory<ChildCategoryFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginChildCategoryFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ChildCategoryFragment> create(ChildCategoryFragment instance) {
        // The fragment arrives at the injector through the later inject call, not through this
        // factory.
        return new WebLoginChildCategoryFragmentInjector(component, parent);
    }
}
