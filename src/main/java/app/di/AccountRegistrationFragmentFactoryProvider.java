/*
 * Each call to get() builds a new AccountRegistrationFragmentFactory from an
 * AccountRegistrationSubcomponent's parent and self fields.
 */
package app.di;

public final class AccountRegistrationFragmentFactoryProvider implements lp.d_2<Object> {
    public final AccountRegistrationSubcomponent subcomponent;

    public AccountRegistrationFragmentFactoryProvider(AccountRegistrationSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        // No instance is cached, so every call returns a separate factory.
        return new AccountRegistrationFragmentFactory(this.subcomponent.parent, this.subcomponent.self);
    }
}
