/*
 * Injects a StoreSelectionFragment from the app component and a PersonalizedStoreSubcomponent.
 * During inject it sets the navigator, the view-model factory, the network state observer and a
 * new double-click preventer on the fragment.
 */
package app.di;

import di.AppComponent;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.config.SiteConfig;
import app.config.VisibilityTracker;
import app.storeselection.StoreSelectionFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class ActivityInjector80 implements AndroidInjector {
    public final AppComponent appComponent;
    public final PersonalizedStoreSubcomponent moduleComponent;

    @Override
    public final void inject(Object instance) {
        StoreSelectionFragment fragment = (StoreSelectionFragment) instance;
        // The Navigator is rebuilt on every call from the subcomponent's activity, the account
        // repository and four app component providers.
        fragment.navigator = new Navigator(this.moduleComponent.activity, AppComponent.provideAccountRepository(this.appComponent), this.appComponent.addressProvider.get(), this.appComponent.appDataProvider.get(), this.appComponent.apiProvider.get(), this.appComponent.pushProvider.get());
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        AnalyticsTracker analyticsTracker = this.appComponent.addressProvider.get();
        AnalyticsTracker3 analyticsTracker3 = this.appComponent.bagProvider.get();
        SiteConfig siteConfig = this.appComponent.apiProvider.get();
        // networkStateObserver comes from configProvider, the same source the other injectors here
        // use for that field.
        fragment.networkStateObserver = this.appComponent.configProvider.get();
        // Each inject call creates its own VisibilityTracker instead of sharing one.
        fragment.doubleClickPreventer = new VisibilityTracker();
    }

    public ActivityInjector80(AppComponent appComponent, PersonalizedStoreSubcomponent moduleComponent) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
    }
}
