/*
 * Produces a RegisterBackInStockDialogFragmentInjector per dialog fragment, building it from the
 * app component stored by this factory.
 */
package app.di;

import app.backinstock.dialog.RegisterBackInStockDialogFragment;
import dagger.android.AndroidInjector;

public final class RegisterBackInStockDialogFragmentInjectorFactory implements AndroidInjector.Factory<RegisterBackInStockDialogFragment> {
    public final AppComponent component;

    public RegisterBackInStockDialogFragmentInjectorFactory(AppComponent component, AccountRegistrationSubcomponent self) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<RegisterBackInStockDialogFragment> create(RegisterBackInStockDialogFragment instance) {
        // getClass() throws NullPointerException on a null fragment before the injector is made.
        instance.getClass();
        return new RegisterBackInStockDialogFragmentInjector(this.component);
    }
}
