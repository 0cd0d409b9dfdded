/*
 * create returns a new CheckoutWebFragmentInjector holding the app component and the registration
 * subcomponent. The deep-link activity has its own factory that builds a different injector type,
 * and the fragment argument is not read.
 */
package app.di;

import app.webview.CheckoutWebFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CheckoutWebFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class CheckoutWebFragmentSubcomponent implements AndroidInjector.Factory<CheckoutWebFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public CheckoutWebFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CheckoutWebFragment> create(CheckoutWebFragment instance) {
        return new CheckoutWebFragmentInjector(component, parent);
    }
}
