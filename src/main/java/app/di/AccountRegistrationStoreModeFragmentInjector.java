/*
 * Fills a StoreModeFragment in the account-registration activity with seven fields: a navigator
 * bound to that activity, analytics, a view model factory, the network observer, a fresh
 * double-click guard, a payment helper and feature flags.
 */
package app.di;

import app.config.VisibilityTracker;
import navigation.Navigator;
import app.dialog.StoreModeFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a StoreModeFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class AccountRegistrationStoreModeFragmentInjector implements AndroidInjector<StoreModeFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public AccountRegistrationStoreModeFragmentInjector(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(StoreModeFragment instance) {
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.networkStateObserver = component.configProvider.get();
        instance.doubleClickPreventer = new VisibilityTracker();
        // paymentHelper comes from pushProvider, the provider also passed as the Navigator's last
        // argument.
        instance.paymentHelper = component.pushProvider.get();
        // featureFlagsConfiguration reads apiProvider, the same provider the Navigator receives.
        instance.featureFlagsConfiguration = component.apiProvider.get();
    }
}
