/*
 * Creates the injector for a BarcodeInputFragment, passing on the AppComponent and the
 * HomeActivitySubcomponent held as networkModule.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.productscan.BarcodeInputFragment;

public final class BarcodeInputFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final HomeActivitySubcomponent networkModule;

    public BarcodeInputFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponent networkModule) {
        this.component = component;
        this.networkModule = networkModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((BarcodeInputFragment) instance).getClass();
        // The cast and getClass call above fail fast on a wrong type or null, and the instance
        // itself is not passed to the new AccountInjector.
        return new AccountInjector(component, networkModule);
    }
}
