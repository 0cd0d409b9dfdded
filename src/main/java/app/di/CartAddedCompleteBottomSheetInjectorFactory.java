/*
 * Produces the injector for a CartAddedCompleteBottomSheet by pairing the AppComponent with the
 * AccountRegistrationSubcomponent this factory was built with.
 */
package app.di;

import di.AppComponent;
import app.alteration.CartAddedCompleteBottomSheet;
import dagger.android.AndroidInjector;

public final class CartAddedCompleteBottomSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent dataModule;

    public CartAddedCompleteBottomSheetInjectorFactory(AppComponent component, AccountRegistrationSubcomponent dataModule) {
        this.component = component;
        this.dataModule = dataModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((CartAddedCompleteBottomSheet) instance).getClass();
        // The line above throws ClassCastException or NullPointerException unless the instance is
        // a non-null CartAddedCompleteBottomSheet; otherwise a new ConfirmationInjector is
        // returned.
        return new ConfirmationInjector(component, dataModule);
    }
}
