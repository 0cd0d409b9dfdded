/*
 * Fills four fields of a WithdrawalFragment: the navigator from the EventBus dependency's
 * getNavigator(), the class injector map, and the addressProvider and configProvider values of the
 * stored component.
 */
package app.di;

import dagger.android.AndroidInjector;
import membership.withdrawal.WithdrawalFragment;

public final class WithdrawalInjector implements AndroidInjector {
    public final AppComponent component;
    public final EventBus dependency;

    public WithdrawalInjector(AppComponent appComponent, EventBus eventBus) {
        this.component = appComponent;
        this.dependency = eventBus;
    }

    /**
     * A non-WithdrawalFragment argument fails the cast before any field is written.
     */
    @Override
    public final void inject(Object obj) {
        WithdrawalFragment withdrawalFragment = (WithdrawalFragment) obj;
        withdrawalFragment.navigator = this.dependency.getNavigator();
        withdrawalFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        withdrawalFragment.analyticsManager = this.component.addressProvider.get();
        withdrawalFragment.networkStateObserver = this.component.configProvider.get();
    }
}
