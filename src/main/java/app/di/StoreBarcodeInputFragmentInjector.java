/*
 * Sets a BarcodeInputFragment's fields for the store activity. It takes the Navigator from the
 * store component and the other values from the app component.
 */
package app.di;

import di.AppComponent;
import app.productscan.BarcodeInputFragment;
import dagger.android.AndroidInjector;

/**
 * Fills a BarcodeInputFragment shown in the store activity; a new Navigator per injection.
 */
public final class StoreBarcodeInputFragmentInjector implements AndroidInjector<BarcodeInputFragment> {
    public final AppComponent component;
    public final StoreActivitySubcomponent module;

    public StoreBarcodeInputFragmentInjector(AppComponent component, StoreActivitySubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(BarcodeInputFragment instance) {
        // Delegates to the store component, so the Navigator is bound to the store activity, and a
        // new one is made on each call.
        instance.navigator = module.createStoreRequest();
        // Static helper on AppComponent, called once per injection.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.analyticsManager = component.addressProvider.get();
        // Reads the same provider that the other injectors in this package use for
        // networkStateObserver.
        instance.networkStateObserver = component.configProvider.get();
    }
}
