/*
 * Sets a PaymentCardFragment's paymentHelper from the app component's pushProvider and its view
 * model factory from the static map builder. PaymentCardFragmentSubcomponentFactory creates this
 * injector, and other instance types fail the cast.
 */
package app.di;

import di.AppComponent;
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;
import dagger.android.AndroidInjector;

public final class PaymentCardFragmentInjector2 implements AndroidInjector {
    public final AppComponent appComponent;

    public PaymentCardFragmentInjector2(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        PaymentCardFragment target = (PaymentCardFragment) instance;
        target.paymentHelper = this.appComponent.pushProvider.get();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
    }
}
