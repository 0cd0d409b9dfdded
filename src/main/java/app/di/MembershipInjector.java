/*
 * Sets a MembershipFragment's fields on each inject call. Most come straight from app-component
 * providers and the view-model factory comes from the component's static builder, while the
 * navigator and double-click preventer are constructed new for that call.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.member.MembershipFragment;
import navigation.Navigator;
import dagger.android.AndroidInjector;

public final class MembershipInjector implements AndroidInjector
{
    public final AppComponent component;
    public final AccountRegistrationSubcomponent module;

    public MembershipInjector(final AppComponent component, final AccountRegistrationSubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(final Object o) {
        final MembershipFragment membershipFragment = (MembershipFragment)o;
        // The navigator needs the subcomponent's activity, the account repository from the app
        // component's static helper and four providers; it is rebuilt on every inject, so
        // fragments never share one.
        membershipFragment.navigator = new Navigator(this.module.activity, AppComponent.provideAccountRepository(this.component), this.component.addressProvider.get(), this.component.appDataProvider.get(), this.component.apiProvider.get(), this.component.pushProvider.get());
        membershipFragment.analyticsManager = this.component.addressProvider.get();
        membershipFragment.firebaseAnalyticsManager = this.component.bagProvider.get();
        membershipFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        membershipFragment.featureFlagsConfiguration = this.component.apiProvider.get();
        membershipFragment.networkStateObserver = this.component.configProvider.get();
        // A new tracker per inject call, not shared with other fragments.
        membershipFragment.doubleClickPreventer = new VisibilityTracker();
        membershipFragment.paymentHelper = this.component.pushProvider.get();
        membershipFragment.colorManager = this.component.colorProvider.get();
    }
}
