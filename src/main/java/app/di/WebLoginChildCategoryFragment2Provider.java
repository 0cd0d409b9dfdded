/*
 * Keeps the app component and web-login parent and wraps both in a new
 * WebLoginChildCategoryFragment2Injector per create call; that injector uses the parent's activity
 * for its Navigator.
 */
package app.di;

import app.category.search.ChildCategoryFragment2;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ChildCategoryFragment2 shown in the activity of WebLoginInjector.
 */
public final class WebLoginChildCategoryFragment2Provider implements AndroidInjector.Factory<ChildCategoryFragment2> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginChildCategoryFragment2Provider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ChildCategoryFragment2> create(ChildCategoryFragment2 instance) {
        // The fragment reaches the injector later, through inject.
        return new WebLoginChildCategoryFragment2Injector(component, parent);
    }
}
