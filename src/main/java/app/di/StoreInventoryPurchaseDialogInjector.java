/*
 * Gives a StoreInventoryPurchaseDialog its view-model factory, built by
 * AppComponent.buildClassInjectorMap, and a new VisibilityTracker as its double-click preventer.
 * The app component and DeepLinkActivityComponent are fixed at construction and shared by every
 * inject call made through this injector.
 */
package app.di;

import di.AppComponent;
import app.storelist.StoreInventoryPurchaseDialog;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class StoreInventoryPurchaseDialogInjector implements AndroidInjector<StoreInventoryPurchaseDialog> {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public StoreInventoryPurchaseDialogInjector(AppComponent component, DeepLinkActivityComponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(StoreInventoryPurchaseDialog instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        instance.doubleClickPreventer = new VisibilityTracker();
        this.module.createFragmentInjector();
    }
}
