/*
 * Supplies PaymentCardFragment's injector: create casts its argument, so other types throw
 * ClassCastException, and returns a new PaymentCardFragmentInjector2 built from the app component;
 * the deep-link component argument is not stored.
 */
package app.di;

import di.AppComponent;
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;

import dagger.android.AndroidInjector;

public final class PaymentCardFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PaymentCardFragmentInjectorFactory(AppComponent appComponent, DeepLinkActivityComponent deepLinkComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
        PaymentCardFragment paymentCardFragment = (PaymentCardFragment) object;

        return new PaymentCardFragmentInjector2(appComponent);
    }
}
