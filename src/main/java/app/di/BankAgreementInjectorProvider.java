package app.di;

import dagger.android.AndroidInjector;
import app.payment.bank.BankAgreementFragment;
import javax.inject.Provider;

/**
 * Hands the bank registration activity's map a factory for BankAgreementFragment; each factory call makes a
 * new BankAgreementFragmentInjector from the activity component's app component.
 */
public final class BankAgreementInjectorProvider implements Provider<AndroidInjector.Factory<BankAgreementFragment>> {
    public final BankRegistrationActivityComponent source;

    public BankAgreementInjectorProvider(BankRegistrationActivityComponent source) {
        this.source = source;
    }

    @Override
    public AndroidInjector.Factory<BankAgreementFragment> get() {
        return instance -> new BankAgreementFragmentInjector(source.appComponent);
    }
}
