/*
 * Fills a WithdrawalFragment with a Navigator bound to the deep-link activity, the view-model
 * factory map and two objects from the app component's providers. Nothing is kept between calls.
 */
package app.di;

import navigation.Navigator;
import membership.withdrawal.WithdrawalFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a WithdrawalFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class DeepLinkWithdrawalFragmentInjector implements AndroidInjector<WithdrawalFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public DeepLinkWithdrawalFragmentInjector(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(WithdrawalFragment instance) {
        // Built again on each inject call, so each fragment gets its own Navigator on the parent's
        // activity.
        instance.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.analyticsManager = component.addressProvider.get();
        instance.networkStateObserver = component.configProvider.get();
    }
}
