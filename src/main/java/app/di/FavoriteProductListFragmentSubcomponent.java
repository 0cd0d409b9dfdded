/*
 * Uses two nested lambdas. The factory's create ignores the instance it is given and returns an
 * inner lambda. That lambda receives the fragment and reads the app component through
 * parent.parent only when inject runs, not when get is called.
 */
package app.di;

import app.config.VisibilityTracker;
import app.favorite2.FavoriteProductListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;
import javax.inject.Provider;
import navigation.Navigator;

/**
 * Serves FavoriteProductListFragment in AccountRegistrationActivity. Each get() makes a new
 * factory; its injector binds a new Navigator to the registration activity.
 */
public final class FavoriteProductListFragmentSubcomponent implements Provider<Object> {
    /**
     * Supplies both the app component, through its parent field, and the activity that each
     * Navigator is bound to.
     */
    public final AccountRegistrationSubcomponent parent;

    public FavoriteProductListFragmentSubcomponent(AccountRegistrationSubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        // The cast to a typed Factory only shapes the lambdas; callers of get still receive a
        // plain Object.
        return (AndroidInjector.Factory<FavoriteProductListFragment>) instance -> fragment -> {
            AppComponent component = parent.parent;
            fragment.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
            fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
            fragment.analyticsManager = component.addressProvider.get();
            fragment.firebaseAnalyticsManager = component.bagProvider.get();
            fragment.networkStateObserver = component.configProvider.get();
            // A new VisibilityTracker on every injection.
            fragment.doubleClickPreventer = new VisibilityTracker();
        };
    }
}
