/*
 * Builds the Dagger Android injector for a WithdrawalFragment. The factory keeps the app component
 * and the home activity's subcomponent, and each create call hands both to a new
 * HomeWithdrawalFragmentInjector; the fragment instance passed in is not used.
 */
package app.di;

import membership.withdrawal.WithdrawalFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a WithdrawalFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class WithdrawalSubcomponentFactory implements AndroidInjector.Factory<WithdrawalFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public WithdrawalSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<WithdrawalFragment> create(WithdrawalFragment instance) {
        return new HomeWithdrawalFragmentInjector(component, parent);
    }
}
