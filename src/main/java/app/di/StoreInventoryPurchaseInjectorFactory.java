/*
 * create checks that its argument is a StoreInventoryPurchaseDialog and returns a new
 * StoreInventoryPurchaseMembersInjector bound to the app component and account-registration
 * subcomponent captured at construction; the dialog is not passed along.
 */
package app.di;

import di.AppComponent;
import app.storelist.StoreInventoryPurchaseDialog;
import dagger.android.AndroidInjector;

public final class StoreInventoryPurchaseInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    public final AccountRegistrationSubcomponent module;

    public StoreInventoryPurchaseInjectorFactory(final AppComponent component, final AccountRegistrationSubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((StoreInventoryPurchaseDialog)o).getClass();
        return new StoreInventoryPurchaseMembersInjector(this.component, this.module);
    }
}
