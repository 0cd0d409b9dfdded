package app.di;

import dagger.android.AndroidInjector;
import app.payment.bank.BankSelectionFragment;
import javax.inject.Provider;

/**
 * Hands the bank registration activity's map a factory for BankSelectionFragment; each factory call makes a
 * new BankSelectionFragmentInjector from the activity component's app component.
 */
public final class BankSelectionInjectorProvider implements Provider<AndroidInjector.Factory<BankSelectionFragment>> {
    public final BankRegistrationActivityComponent source;

    public BankSelectionInjectorProvider(BankRegistrationActivityComponent source) {
        this.source = source;
    }

    @Override
    public AndroidInjector.Factory<BankSelectionFragment> get() {
        return instance -> new BankSelectionFragmentInjector(source.appComponent);
    }
}
