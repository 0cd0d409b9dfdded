/*
 * Returns a new PaymentCardFragmentInjector2 bound to the app component once the instance is
 * confirmed to be a non-null PaymentCardFragment. A wrong type throws ClassCastException, and null
 * throws NullPointerException.
 */
package app.di;

import di.AppComponent;
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PaymentCardFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PaymentCardFragmentSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponent serviceModule) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((PaymentCardFragment) instance);
        return new PaymentCardFragmentInjector2(appComponent);
    }
}
