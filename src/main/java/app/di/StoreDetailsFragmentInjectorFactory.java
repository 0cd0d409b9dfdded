/*
 * Creates a new StoreDetailsFragmentInjector per call from the app component and store activity
 * subcomponent. The fragment is checked for type and null but not passed on.
 */
package app.di;

import di.AppComponent;
import java.util.Objects;

import app.catalogue.cells.StoreDetailsFragment;
import dagger.android.AndroidInjector;

public final class StoreDetailsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final StoreActivitySubcomponent module;

    public StoreDetailsFragmentInjectorFactory(AppComponent component, StoreActivitySubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        StoreDetailsFragment castedInstance = (StoreDetailsFragment) instance;
        // Null passes the cast above and throws NullPointerException here, while a wrong type
        // fails earlier at the cast.
        Objects.requireNonNull(castedInstance);
        return new StoreDetailsFragmentInjector(component, module);
    }
}
