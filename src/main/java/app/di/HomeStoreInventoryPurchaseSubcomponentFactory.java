package app.di;

import app.config.VisibilityTracker;
import app.storelist.StoreInventoryPurchaseDialog;
import dagger.android.AndroidInjector;
import di.AppComponent;
import javax.inject.Provider;

/**
 * Serves the product screen's store purchase sheet (StoreInventoryPurchaseDialog) in HomeActivity. Each get() makes a
 * new factory; its injector gives every sheet the view-model factory and a tracker of its own.
 */
public final class HomeStoreInventoryPurchaseSubcomponentFactory implements Provider<Object> {
    public final HomeActivitySubcomponent parent;

    public HomeStoreInventoryPurchaseSubcomponentFactory(HomeActivitySubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return (AndroidInjector.Factory<StoreInventoryPurchaseDialog>) instance -> dialog -> {
            dialog.viewModelFactory = AppComponent.buildClassInjectorMap(parent.component);
            dialog.doubleClickPreventer = new VisibilityTracker();
        };
    }
}
