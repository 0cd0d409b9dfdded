/*
 * Creates the CheckoutWebFragment injector, a CheckoutWebInjector built from the AppComponent and
 * HomeActivitySubcomponent held here.
 */
package app.di;

import di.AppComponent;
import app.webview.CheckoutWebFragment;
import dagger.android.AndroidInjector;

public final class SettingsSubcomponentBuilderFactory implements AndroidInjector.Factory<CheckoutWebFragment> {
    public final AppComponent component;

    public final HomeActivitySubcomponent userModule;

    public SettingsSubcomponentBuilderFactory(AppComponent component, HomeActivitySubcomponent userModule) {
        this.component = component;
        this.userModule = userModule;
    }

    @Override
    public AndroidInjector<CheckoutWebFragment> create(CheckoutWebFragment instance) {
        // Null check: a null fragment throws NullPointerException before CheckoutWebInjector is
        // constructed. The fragment itself is not handed on.
        instance.getClass();
        return new CheckoutWebInjector(component, userModule);
    }
}
