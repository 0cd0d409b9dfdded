/*
 * Fills an OrderStatusListFragment's fields: a fresh VisibilityTracker, a Navigator built from the
 * subcomponent's activity and app component values, the class injector map, and a feature flag
 * configuration from apiProvider.
 */
package app.di;

import di.AppComponent;
import app.analytics.AnalyticsTracker;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;
import app.order.OrderStatusListFragment;

public final class OrderStatusListInjector implements AndroidInjector {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent dependency;

    public OrderStatusListInjector(AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.component = appComponent;
        this.dependency = accountRegistrationSubcomponent;
    }

    /**
     * Any other argument type fails the cast before any field is written.
     */
    @Override
    public final void inject(Object obj) {
        OrderStatusListFragment orderStatusListFragment = (OrderStatusListFragment) obj;
        orderStatusListFragment.doubleClickPreventer = new VisibilityTracker();
        AppComponent appComponent = this.component;
        // A new Navigator per injection, taking the activity, the account repository and the
        // values of addressProvider, appDataProvider, apiProvider and pushProvider in that order.
        orderStatusListFragment.navigator = new Navigator(this.dependency.activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
        orderStatusListFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        orderStatusListFragment.featureFlagsConfiguration = appComponent.apiProvider.get();
        app.analytics.AnalyticsTracker3 analyticsTracker = appComponent.bagProvider.get();
    }
}
