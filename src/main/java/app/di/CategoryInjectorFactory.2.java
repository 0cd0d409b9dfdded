/*
 * Supplies CategoryFragment's injector: create casts the argument, so any other type throws
 * ClassCastException, and returns a new CategoryInjector over the app component and
 * WebLoginInjector kept from construction.
 */
package app.di;

import app.category.search.CategoryFragment;
import dagger.android.AndroidInjector;

public final class CategoryInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final WebLoginInjector webLoginInjector;

    public CategoryInjectorFactory(AppComponent appComponent, WebLoginInjector webLoginInjector) {
        this.appComponent = appComponent;
        this.webLoginInjector = webLoginInjector;
    }

    @Override
    public AndroidInjector create(Object object) {
        CategoryFragment categoryFragment = (CategoryFragment) object;

        return new CategoryInjector(appComponent, webLoginInjector);
    }
}
