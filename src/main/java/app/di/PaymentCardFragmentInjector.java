/*
 * Gives a PaymentCardFragment its payment helper from the app component's pushProvider and a view
 * model factory map rebuilt by the static helper on every inject call.
 */
package app.di;

import di.AppComponent;
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;

import dagger.android.AndroidInjector;

public final class PaymentCardFragmentInjector implements AndroidInjector<PaymentCardFragment> {
  public final AppComponent appComponent;

  public PaymentCardFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(PaymentCardFragment fragment) {
    fragment.paymentHelper = appComponent.pushProvider.get();
    fragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
  }
}
