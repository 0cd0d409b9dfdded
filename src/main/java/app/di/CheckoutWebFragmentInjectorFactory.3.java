/*
 * Creates the per-instance injector for a CheckoutWebFragment, forwarding the app component and
 * the WebLoginInjector it holds to a new CheckoutWebFragmentInjector.
 */
package app.di;

import app.webview.CheckoutWebFragment;
import dagger.android.AndroidInjector;

public final class CheckoutWebFragmentInjectorFactory implements AndroidInjector.Factory<CheckoutWebFragment> {
    public final AppComponent component;
    public final WebLoginInjector module;

    public CheckoutWebFragmentInjectorFactory(AppComponent component, WebLoginInjector self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<CheckoutWebFragment> create(CheckoutWebFragment instance) {
        // getClass() makes a null fragment fail with NullPointerException here; the fragment
        // itself is not passed on.
        instance.getClass();
        return new CheckoutWebFragmentInjector(this.component, this.module);
    }
}
