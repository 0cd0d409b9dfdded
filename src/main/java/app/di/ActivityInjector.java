/*
 * Fills three injected fields of a ChildCategoryFragment from the app component when inject() is
 * called, and calls createResultsFactory() on the stored ProductSearchInjector between the second
 * and third assignment.
 */
package app.di;

import di.AppComponent;
import app.category.search.ChildCategoryFragment;
import dagger.android.AndroidInjector;

public final class ActivityInjector implements AndroidInjector {
    public final AppComponent component;
    public final ProductSearchInjector dependency;

    public ActivityInjector(AppComponent appComponent, ProductSearchInjector productSearchInjector) {
        this.component = appComponent;
        this.dependency = productSearchInjector;
    }

    /**
     * The argument must be a ChildCategoryFragment; any other type fails the cast with
     * ClassCastException before any field is set.
     */
    @Override
    public final void inject(Object obj) {
        ChildCategoryFragment childCategoryFragment = (ChildCategoryFragment) obj;
        childCategoryFragment.networkStateObserver = this.component.configProvider.get();
        this.dependency.createResultsFactory();
        childCategoryFragment.videoOkHttpClient = this.component.clientProvider2.get();
        childCategoryFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
