/*
 * Makes the ErrorDialogFragment injector from the AppComponent alone.
 */
package app.di;

import di.AppComponent;
import app.dialog.ErrorDialogFragment;
import dagger.android.AndroidInjector;

public final class CartSubcomponentBuilderFactory2 implements AndroidInjector.Factory<ErrorDialogFragment> {
    public final AppComponent component;

    public CartSubcomponentBuilderFactory2(AppComponent component, AccountRegistrationSubcomponent accountRegistration) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ErrorDialogFragment> create(ErrorDialogFragment instance) {
        // Null check: a null dialog throws NullPointerException before the
        // ErrorDialogFragmentInjector is created. The dialog itself is not passed on.
        instance.getClass();
        return new ErrorDialogFragmentInjector(component);
    }
}
