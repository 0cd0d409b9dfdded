/*
 * Supplies WithdrawalFragment injectors in the deep link activity; create returns a new
 * DeepLinkWithdrawalFragmentInjector over the app component and the DeepLinkActivityComponent
 * parent.
 */
package app.di;

import membership.withdrawal.WithdrawalFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a WithdrawalFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class WithdrawalInjectorProvider implements AndroidInjector.Factory<WithdrawalFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public WithdrawalInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<WithdrawalFragment> create(WithdrawalFragment instance) {
        // The fragment argument is not read, so a null is not rejected; a new injector is made on
        // every call.
        return new DeepLinkWithdrawalFragmentInjector(component, parent);
    }
}
