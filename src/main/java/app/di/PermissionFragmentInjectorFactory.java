/*
 * Creates the injector for a PermissionFragment from the AppComponent and the
 * DeepLinkActivityComponent held as sharedModule.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.permission.PermissionFragment;

public final class PermissionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityComponent sharedModule;

    public PermissionFragmentInjectorFactory(AppComponent component, DeepLinkActivityComponent sharedModule) {
        this.component = component;
        this.sharedModule = sharedModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((PermissionFragment) instance).getClass();
        // The result here is a new CheckoutInjector2, not a PermissionFragmentInjector. It is
        // returned only after the cast and null check above succeed.
        return new CheckoutInjector2(component, sharedModule);
    }
}
