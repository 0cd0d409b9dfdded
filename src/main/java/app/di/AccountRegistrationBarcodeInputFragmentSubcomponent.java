/*
 * Factory that gives each BarcodeInputFragment of the account-registration activity its injector,
 * which is built from the app component and the parent subcomponent this factory holds.
 */
package app.di;

import app.productscan.BarcodeInputFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a BarcodeInputFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class AccountRegistrationBarcodeInputFragmentSubcomponent implements AndroidInjector.Factory<BarcodeInputFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public AccountRegistrationBarcodeInputFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<BarcodeInputFragment> create(BarcodeInputFragment instance) {
        // A new injector on every call; the fragment is not kept here.
        return new BarcodeInputMembersInjector(component, parent);
    }
}
