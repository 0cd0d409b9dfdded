/*
 * Sets four fields of a WithdrawalFragment in the home activity: the navigator from the home
 * subcomponent, the view-model map from the static helper, and analytics and network-state values
 * from app-component providers.
 */
package app.di;

import membership.withdrawal.WithdrawalFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a WithdrawalFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class HomeWithdrawalFragmentInjector implements AndroidInjector<WithdrawalFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public HomeWithdrawalFragmentInjector(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(WithdrawalFragment instance) {
        // Requested from the activity subcomponent on each inject call.
        instance.navigator = parent.createNavigator();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.analyticsManager = component.addressProvider.get();
        instance.networkStateObserver = component.configProvider.get();
    }
}
