/*
 * create returns a new DeepLinkCheckoutWebFragmentInjector that carries the app component and the
 * deep-link activity component. The fragment passed in is not read, so the factory holds no
 * per-fragment state, and each call yields a new injector.
 */
package app.di;

import app.webview.CheckoutWebFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CheckoutWebFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class CheckoutWebInjectorProvider implements AndroidInjector.Factory<CheckoutWebFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public CheckoutWebInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CheckoutWebFragment> create(CheckoutWebFragment instance) {
        return new DeepLinkCheckoutWebFragmentInjector(component, parent);
    }
}
