/*
 * Creates the injector for a FilterBottomSheet, combining the AppComponent with the
 * AccountRegistrationSubcomponent held as dataModule.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.productsearch.filter.FilterBottomSheet;

public final class FilterBottomSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent dataModule;

    public FilterBottomSheetInjectorFactory(AppComponent component, AccountRegistrationSubcomponent dataModule) {
        this.component = component;
        this.dataModule = dataModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((FilterBottomSheet) instance).getClass();
        // Reached only if the cast and getClass call above pass; a non-null FilterBottomSheet
        // yields a new ProductSearchFilterBottomSheetInjector on each call.
        return new ProductSearchFilterBottomSheetInjector(component, dataModule);
    }
}
