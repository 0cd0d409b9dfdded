/*
 * Fills a DeletePaymentDialog with the pushProvider object and the view-model factory map, both
 * taken from the app component on each inject call. No activity or Navigator is involved.
 */
package app.di;

import di.AppComponent;
import payment2.DeletePaymentDialog;
import dagger.android.AndroidInjector;

/**
 * Fills a DeletePaymentDialog from the app component.
 */
public final class DeletePaymentDialogInjector implements AndroidInjector<DeletePaymentDialog> {
    public final AppComponent component;

    public DeletePaymentDialogInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(DeletePaymentDialog instance) {
        instance.paymentHelper = component.pushProvider.get();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
