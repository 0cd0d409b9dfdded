/*
 * Creates a new StoreListFilterDialogInjector for each StoreListFilterDialog, from the app
 * component alone. The dialog is checked for type and null only.
 */
package app.di;

import di.AppComponent;
import java.util.Objects;

import app.catalogue.storefilter.StoreListFilterDialog;
import dagger.android.AndroidInjector;

public final class StoreListFilterDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StoreListFilterDialogInjectorFactory(AppComponent component, StoreActivitySubcomponent module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        StoreListFilterDialog castedInstance = (StoreListFilterDialog) instance;
        // Null passes the cast and is rejected here, so the factory never builds an injector for a
        // null dialog.
        Objects.requireNonNull(castedInstance);
        return new StoreListFilterDialogInjector(component);
    }
}
