/*
 * Fills the injected fields of a StoreSelectionFragment: a Navigator built per call from the
 * subcomponent's activity and values drawn from the app component, the class injector map, a
 * network state observer and a fresh VisibilityTracker.
 */
package app.di;

import di.AppComponent;
import app.analytics.AnalyticsTracker3;
import app.analytics.AnalyticsTracker;
import app.config.SiteConfig;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.storeselection.StoreSelectionFragment;

public final class CheckoutInjector implements AndroidInjector {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent dependency;

    public CheckoutInjector(AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.component = appComponent;
        this.dependency = accountRegistrationSubcomponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any other type fails this cast with ClassCastException before a field changes.
        StoreSelectionFragment storeSelectionFragment = (StoreSelectionFragment) obj;
        AppComponent appComponent = this.component;
        // The Navigator takes the activity, the account repository, then the values of
        // addressProvider, appDataProvider, apiProvider and pushProvider in that argument order;
        // each injection gets its own Navigator.
        storeSelectionFragment.navigator = new Navigator(this.dependency.activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
        storeSelectionFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        AnalyticsTracker analyticsManager = appComponent.addressProvider.get();
        AnalyticsTracker3 analyticsTracker = appComponent.bagProvider.get();
        SiteConfig siteConfig = appComponent.apiProvider.get();
        storeSelectionFragment.networkStateObserver = appComponent.configProvider.get();
        // A new VisibilityTracker per injection, so fragments injected here never share a tracker.
        storeSelectionFragment.doubleClickPreventer = new VisibilityTracker();
    }
}
