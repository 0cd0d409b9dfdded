/*
 * Supplies WithdrawalFragment injectors in the web login activity; create returns a new
 * WithdrawalFragmentInjector over the app component and the WebLoginInjector parent.
 */
package app.di;

import membership.withdrawal.WithdrawalFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a WithdrawalFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginWithdrawalFragmentProvider implements AndroidInjector.Factory<WithdrawalFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginWithdrawalFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<WithdrawalFragment> create(WithdrawalFragment instance) {
        // The fragment is not read, so a null is not rejected; each call makes a new injector.
        return new WithdrawalFragmentInjector(component, parent);
    }
}
