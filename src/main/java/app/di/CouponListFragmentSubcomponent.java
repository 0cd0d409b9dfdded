/*
 * Fills a CouponListFragment's network-state observer, double-click preventer, view-model factory
 * and Navigator, all drawn from the app component the registration subcomponent holds.
 */
package app.di;

import app.config.VisibilityTracker;
import coupon2.CouponListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;
import javax.inject.Provider;
import navigation.Navigator;

/**
 * Serves CouponListFragment in AccountRegistrationActivity. Each get() makes a new factory; its
 * injector binds a new Navigator to the registration activity.
 */
public final class CouponListFragmentSubcomponent implements Provider<Object> {
    public final AccountRegistrationSubcomponent parent;

    public CouponListFragmentSubcomponent(AccountRegistrationSubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return (AndroidInjector.Factory<CouponListFragment>) instance -> fragment -> {
            // Providers are read when the injector runs, not when the factory is made, so each
            // injection gets what they supply at that moment.
            AppComponent component = parent.parent;
            fragment.networkStateObserver = component.configProvider.get();
            fragment.doubleClickPreventer = new VisibilityTracker();
            fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
            // Built fresh per injection, bound to the parent's activity, from the account
            // repository and the address, app data, API and push providers.
            fragment.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        };
    }
}
