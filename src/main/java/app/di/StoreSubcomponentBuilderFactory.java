/*
 * Creates the StoreInventoryPurchaseDialog injector, a NewWebLoginScreenInjector built from the
 * AppComponent and WebLoginInjector stored at construction.
 */
package app.di;

import di.AppComponent;
import app.storelist.StoreInventoryPurchaseDialog;
import dagger.android.AndroidInjector;

public final class StoreSubcomponentBuilderFactory implements AndroidInjector.Factory<StoreInventoryPurchaseDialog> {
    public final AppComponent component;

    public final WebLoginInjector orderModule;

    public StoreSubcomponentBuilderFactory(AppComponent component, WebLoginInjector orderModule) {
        this.component = component;
        this.orderModule = orderModule;
    }

    @Override
    public AndroidInjector<StoreInventoryPurchaseDialog> create(StoreInventoryPurchaseDialog instance) {
        // Null check: a null dialog throws NullPointerException before the injector exists. The
        // dialog is not passed to NewWebLoginScreenInjector.
        instance.getClass();
        return new NewWebLoginScreenInjector(component, orderModule);
    }
}
