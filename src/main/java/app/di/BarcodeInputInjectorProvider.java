/*
 * create returns a new BarcodeInputFragmentMembersInjector that holds this factory's app component
 * and deep-link activity component; the fragment argument is not used, so one factory can serve
 * any number of fragments.
 */
package app.di;

import app.productscan.BarcodeInputFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a BarcodeInputFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class BarcodeInputInjectorProvider implements AndroidInjector.Factory<BarcodeInputFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public BarcodeInputInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<BarcodeInputFragment> create(BarcodeInputFragment instance) {
        // The same two references are passed each time; only the injector object is new.
        return new BarcodeInputFragmentMembersInjector(component, parent);
    }
}
