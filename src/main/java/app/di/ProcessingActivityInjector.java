/*
 * Injects a ProductScanFragment. It gets a new Navigator around the WebLoginInjector's activity,
 * analytics managers, a view-model factory and a network observer from the app component, and a
 * new VisibilityTracker.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.productscan.ProductScanFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class ProcessingActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final WebLoginInjector activityComponent;

    @Override
    public final void inject(Object instance) {
        // Wrong types throw here, before any field is touched.
        ProductScanFragment fragment = (ProductScanFragment) instance;
        // Created on each inject call; its first argument is the activity held by
        // activityComponent and the remaining five come from the app component.
        fragment.navigator = new Navigator(this.activityComponent.activity, AppComponent.provideAccountRepository(this.appComponent), this.appComponent.addressProvider.get(), this.appComponent.appDataProvider.get(), this.appComponent.apiProvider.get(), this.appComponent.pushProvider.get());
        fragment.analyticsManager = this.appComponent.addressProvider.get();
        fragment.firebaseAnalyticsManager = this.appComponent.bagProvider.get();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        fragment.networkStateObserver = this.appComponent.configProvider.get();
        // Each fragment gets its own VisibilityTracker instance.
        fragment.doubleClickPreventer = new VisibilityTracker();
    }

    public ProcessingActivityInjector(AppComponent appComponent, WebLoginInjector activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
