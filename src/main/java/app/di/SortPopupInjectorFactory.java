/*
 * Creates a WebViewMembersInjector2 for a SortPopupFragment from the stored app component only;
 * the ProductSearchInjector argument is not kept.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import sort.SortPopupFragment;

public final class SortPopupInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SortPopupInjectorFactory(AppComponent appComponent, ProductSearchInjector productSearchInjector) {
        this.component = appComponent;
    }

    /**
     * The cast and getClass() reject a wrong type or null.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((SortPopupFragment) obj).getClass();
        return new WebViewMembersInjector2(this.component);
    }
}
