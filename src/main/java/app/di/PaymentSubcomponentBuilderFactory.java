/*
 * Creates the ModelChangeDialogFragment injector, a PaymentSubcomponent built from the
 * AppComponent alone.
 */
package app.di;

import di.AppComponent;
import app.payment.dialog.ModelChangeDialogFragment;
import dagger.android.AndroidInjector;

public final class PaymentSubcomponentBuilderFactory implements AndroidInjector.Factory<ModelChangeDialogFragment> {
    public final AppComponent component;

    public PaymentSubcomponentBuilderFactory(AppComponent component, HomeActivitySubcomponent userModule) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ModelChangeDialogFragment> create(ModelChangeDialogFragment instance) {
        // Null check: a null dialog throws NullPointerException before PaymentSubcomponent is
        // created. The dialog is not passed to it.
        instance.getClass();
        return new PaymentSubcomponent(component);
    }
}
