/*
 * Injector registered for a ProductParentFragment in the account-registration activity; it holds
 * the app component and parent subcomponent, but its inject sets no fields, so the fragment keeps
 * whatever values it starts with.
 */
package app.di;

import app.product2.ProductParentFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a ProductParentFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class AccountRegistrationProductParentFragmentInjector implements AndroidInjector<ProductParentFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public AccountRegistrationProductParentFragmentInjector(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(ProductParentFragment instance) {

    }
}
