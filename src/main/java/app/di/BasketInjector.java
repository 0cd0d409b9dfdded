/*
 * Injects a PaymentDialogFragment by setting only its view model factory, which
 * AppComponent.buildClassInjectorMap rebuilds from the held component on every call to inject.
 */
package app.di;

import app.dialog2.PaymentDialogFragment;

public final class BasketInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public BasketInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        PaymentDialogFragment paymentDialogFragment = (PaymentDialogFragment) obj;
        paymentDialogFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    }
}
