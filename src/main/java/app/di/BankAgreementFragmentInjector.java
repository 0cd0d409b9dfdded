/*
 * Fills one field of a BankAgreementFragment: inject casts the given object, so any other type
 * throws ClassCastException, then sets paymentHelper from the component's pushProvider.
 */
package app.di;

import di.AppComponent;
import app.payment.bank.BankAgreementFragment;
import dagger.android.AndroidInjector;

public final class BankAgreementFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public BankAgreementFragmentInjector(AppComponent component) { this.component = component; }

  @Override
  public final void inject(Object instance) {
    final BankAgreementFragment f1 = (BankAgreementFragment) instance;
    f1.paymentHelper = component.pushProvider.get();
  }
}
