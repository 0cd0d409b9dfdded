/*
 * Creates a ChildCategoryFragmentInjector for a ChildCategoryFragment2, passing on the app
 * component and deep-link activity component held since construction.
 */
package app.di;

import app.category.search.ChildCategoryFragment2;
import dagger.android.AndroidInjector;

public final class ChildCategoryInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public ChildCategoryInjectorFactory(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
        this.module = deepLinkActivityComponent;
    }

    /**
     * The cast rejects other types with ClassCastException and getClass() rejects null with
     * NullPointerException; the fragment is only checked, never stored.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((ChildCategoryFragment2) instance).getClass();
        return new ChildCategoryFragmentInjector(this.component, this.module);
    }
}
