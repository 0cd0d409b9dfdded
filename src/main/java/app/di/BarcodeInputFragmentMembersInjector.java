/*
 * Fills four fields of a BarcodeInputFragment. The navigator comes from the deep-link activity
 * component's createFragmentInjector() instead of a new Navigator. The view-model factory,
 * analytics manager and network-state observer come from the app component.
 */
package app.di;

import di.AppComponent;
import app.productscan.BarcodeInputFragment;
import dagger.android.AndroidInjector;

public final class BarcodeInputFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityComponent factory;


    public BarcodeInputFragmentMembersInjector(AppComponent component, DeepLinkActivityComponent factory) {
        this.component = component;
        this.factory = factory;
    }

    @Override
    public final void inject(Object instance) {
        BarcodeInputFragment castedInstance = (BarcodeInputFragment) instance;
        // The deep-link component supplies this value, so the fragment gets whatever that
        // component returns, with no Navigator built here.
        castedInstance.navigator = factory.createFragmentInjector();
        castedInstance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        castedInstance.analyticsManager = component.addressProvider.get();
        castedInstance.networkStateObserver = component.configProvider.get();
    }
}
