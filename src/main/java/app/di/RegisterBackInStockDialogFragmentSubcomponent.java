/*
 * Makes the injector of a RegisterBackInStockDialogFragment under the account registration
 * subcomponent; each create() yields a new BackInStockDialogInjector that draws only on the app
 * component.
 */
package app.di;

import di.AppComponent;
import app.backinstock.dialog.RegisterBackInStockDialogFragment;
import dagger.android.AndroidInjector;

public final class RegisterBackInStockDialogFragmentSubcomponent implements AndroidInjector.Factory<RegisterBackInStockDialogFragment> {
    public final AppComponent component;

    public RegisterBackInStockDialogFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent self) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<RegisterBackInStockDialogFragment> create(RegisterBackInStockDialogFragment instance) {
        // Throws NullPointerException on a null dialog before any injector is built.
        instance.getClass();
        return new BackInStockDialogInjector(this.component);
    }
}
