/*
 * Produces a ConsentMembersInjector for a ChildCategoryFragment2, passing on the AppComponent and
 * ProductSearchInjector stored at construction.
 */
package app.di;

import di.AppComponent;
import app.category.search.ChildCategoryFragment2;
import dagger.android.AndroidInjector;

public final class ChildCategoryInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final ProductSearchInjector dependency;

    public ChildCategoryInjectorFactory(AppComponent appComponent, ProductSearchInjector productSearchInjector) {
        this.component = appComponent;
        this.dependency = productSearchInjector;
    }

    /**
     * The cast throws ClassCastException for any other type and getClass() throws
     * NullPointerException on null, so create() never returns an injector for a bad argument.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ChildCategoryFragment2) obj).getClass();
        return new ConsentMembersInjector(this.component, this.dependency);
    }
}
