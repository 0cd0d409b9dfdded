/*
 * Injects a PaymentFragment with two values from the AppComponent: paymentHelper, taken from
 * pushProvider, and the view model factory, rebuilt by buildClassInjectorMap on each call.
 */
package app.di;

import payment.PaymentFragment;

public final class PaymentFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public PaymentFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        PaymentFragment fragment = (PaymentFragment) obj;
        AppComponent appComponent = this.appComponent;
        fragment.paymentHelper = appComponent.pushProvider.get();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    }
}
