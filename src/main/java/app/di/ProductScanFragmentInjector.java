/*
 * Fills a ProductScanFragment from the app component and the activity of either the deep-link or
 * the store activity subcomponent. The constructors keep only the parent's activity. Each inject
 * call creates a new VisibilityTracker and a new Navigator and takes the remaining members from
 * app-component providers.
 */
package app.di;

import app.config.VisibilityTracker;
import navigation.Navigator;
import app.productscan.ProductScanFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;
import app.tasks2.BaseActivity;

/**
 * Injects a ProductScanFragment shown in the activity of the subcomponent that builds this injector.
 */
public final class ProductScanFragmentInjector implements AndroidInjector<ProductScanFragment> {
    public final AppComponent component;
    public final BaseActivity activity;

    public ProductScanFragmentInjector(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    public ProductScanFragmentInjector(AppComponent component, StoreActivitySubcomponent parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    @Override
    public void inject(ProductScanFragment instance) {
        instance.networkStateObserver = component.configProvider.get();
        // A new tracker is made per injection, so fragment instances never share one.
        instance.doubleClickPreventer = new VisibilityTracker();
        // The Navigator is bound to the stored activity, so it belongs to the screen whose
        // subcomponent created this injector.
        instance.navigator = new Navigator(activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
