/*
 * Provides the injector factory for a StoreInventoryPurchaseDialog under the deep-link activity.
 * Each create call returns a new injector given the app component and the deep-link parent.
 */
package app.di;

import app.storelist.StoreInventoryPurchaseDialog;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a StoreInventoryPurchaseDialog shown in the activity of DeepLinkActivityComponent.
 */
public final class StoreInventoryInjectorProvider implements AndroidInjector.Factory<StoreInventoryPurchaseDialog> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public StoreInventoryInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<StoreInventoryPurchaseDialog> create(StoreInventoryPurchaseDialog instance) {
        // The dialog argument is not read. Both stored fields go to the injector.
        return new StoreInventoryPurchaseDialogInjector(component, parent);
    }
}
