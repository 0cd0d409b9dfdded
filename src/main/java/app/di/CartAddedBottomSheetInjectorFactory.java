/*
 * Supplies CartAddedBottomSheet's injector: create casts its argument to CartAddedBottomSheet and
 * returns a new ReviewMembersInjector holding the app component and account registration
 * subcomponent given at construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.alteration.CartAddedBottomSheet;

public final class CartAddedBottomSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final AccountRegistrationSubcomponent accountRegistrationSubcomponent;

    public CartAddedBottomSheetInjectorFactory(AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.appComponent = appComponent;
        this.accountRegistrationSubcomponent = accountRegistrationSubcomponent;
    }

    @Override
    public AndroidInjector create(Object object) {
        // Any other argument type throws ClassCastException here, so nothing is built for it.
        CartAddedBottomSheet cartAddedBottomSheet = (CartAddedBottomSheet) object;

        return new ReviewMembersInjector(appComponent, accountRegistrationSubcomponent);
    }
}
