/*
 * Creates a PickupStoreChangeInjector for a PickupStoreChangeBottomSheet, passing along both the
 * app component and the StoreActivitySubcomponent stored at construction.
 */
package app.di;

import di.AppComponent;
import app.alteration.PickupStoreChangeBottomSheet;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PickupStoreChangeBottomSheetSubcomponentFactory implements AndroidInjector.Factory {
    public final StoreActivitySubcomponent authModule;
    public final AppComponent appComponent;

    public PickupStoreChangeBottomSheetSubcomponentFactory(AppComponent appComponent, StoreActivitySubcomponent authModule) {
        this.appComponent = appComponent;
        this.authModule = authModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // An instance of another type throws ClassCastException, and null throws
        // NullPointerException; the instance is not passed to the injector.
        Objects.requireNonNull((PickupStoreChangeBottomSheet) instance);
        return new PickupStoreChangeInjector(appComponent, authModule);
    }
}
