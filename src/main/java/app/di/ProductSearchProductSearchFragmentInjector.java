/*
 * Fills a ProductSearchFragment from the app component and the ProductSearchInjector parent. It
 * keeps the whole parent and reads the parent's activity on each inject call. Every call creates a
 * new VisibilityTracker and a new Navigator, takes analytics from component providers and rebuilds
 * the view-model factory.
 */
package app.di;

import app.config.VisibilityTracker;
import navigation.Navigator;
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a ProductSearchFragment shown in the activity of ProductSearchInjector.
 */
public final class ProductSearchProductSearchFragmentInjector implements AndroidInjector<ProductSearchFragment> {
    public final AppComponent component;
    public final ProductSearchInjector parent;

    public ProductSearchProductSearchFragmentInjector(AppComponent component, ProductSearchInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(ProductSearchFragment instance) {
        // A new tracker per call, so fragment instances never share one.
        instance.doubleClickPreventer = new VisibilityTracker();
        // The parent's activity is read at inject time, not at construction.
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
