/*
 * Injects a StoreSelectionFragment from two scopes: the navigator comes from the
 * StoreActivitySubcomponent, while the view-model factory and network-state observer come from the
 * app component. A new VisibilityTracker is set as the double-click preventer on every inject
 * call.
 */
package app.di;

import di.AppComponent;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.config.SiteConfig;
import app.config.VisibilityTracker;
import app.storeselection.StoreSelectionFragment;
import dagger.android.AndroidInjector;

public final class StoreSelectionFragmentInjector implements AndroidInjector<StoreSelectionFragment> {
    public final AppComponent component;
    public final StoreActivitySubcomponent module;

    public StoreSelectionFragmentInjector(AppComponent component, StoreActivitySubcomponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(StoreSelectionFragment instance) {
        // The navigator is requested from the store activity subcomponent for each injection.
        instance.navigator = this.module.createStoreRequest();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        AnalyticsTracker analyticsTracker = this.component.addressProvider.get();
        AnalyticsTracker3 analyticsTracker3 = this.component.bagProvider.get();
        SiteConfig siteConfig = this.component.apiProvider.get();
        instance.networkStateObserver = this.component.configProvider.get();
        instance.doubleClickPreventer = new VisibilityTracker();
    }
}
