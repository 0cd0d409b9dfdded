/*
 * Injects an OrderStatusListFragment with three kinds of value: a fresh VisibilityTracker, a
 * Navigator built by the HomeActivitySubcomponent held as networkModule, and factory and
 * configuration values from AppComponent providers.
 */
package app.di;

import di.AppComponent;
import app.analytics.AnalyticsTracker3;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import app.order.OrderStatusListFragment;

public final class OrderStatusListFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final HomeActivitySubcomponent networkModule;

    public OrderStatusListFragmentInjector(AppComponent component, HomeActivitySubcomponent networkModule) {
        this.component = component;
        this.networkModule = networkModule;
    }

    @Override
    public final void inject(Object instance) {
        OrderStatusListFragment orderStatusListFragment = (OrderStatusListFragment) instance;
        // A new VisibilityTracker is created per injection, so this fragment never shares that
        // object with another fragment instance.
        orderStatusListFragment.doubleClickPreventer = new VisibilityTracker();
        // navigator() builds a new Navigator per call, so each injected fragment gets its own.
        orderStatusListFragment.navigator = networkModule.navigator();
        orderStatusListFragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // featureFlagsConfiguration comes from apiProvider, the same provider that supplies the
        // fifth Navigator constructor argument elsewhere in this package.
        orderStatusListFragment.featureFlagsConfiguration = component.apiProvider.get();
        AnalyticsTracker3 analyticsTracker = component.bagProvider.get();
    }
}
