package app.di;

import dagger.android.AndroidInjector;
import app.payment.bank.BankInputFormFragment;
import javax.inject.Provider;

/**
 * Hands the bank registration activity's map a factory for BankInputFormFragment; each factory call makes a
 * new ActivityMembersInjector3 from the activity component's app component.
 */
public final class BankInputFormInjectorProvider implements Provider<AndroidInjector.Factory<BankInputFormFragment>> {
    public final BankRegistrationActivityComponent source;

    public BankInputFormInjectorProvider(BankRegistrationActivityComponent source) {
        this.source = source;
    }

    @Override
    public AndroidInjector.Factory<BankInputFormFragment> get() {
        return instance -> new ActivityMembersInjector3(source.appComponent);
    }
}
