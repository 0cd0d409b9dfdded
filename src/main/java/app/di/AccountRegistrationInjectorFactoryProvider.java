/*
 * Supplies, on each get() call, a fresh AccountRegistrationInjectorFactory built from the parent
 * and self fields of the one AccountRegistrationSubcomponent held since construction.
 */
package app.di;

import provider.ProviderSource;

public final class AccountRegistrationInjectorFactoryProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent source;

    public AccountRegistrationInjectorFactoryProvider(AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.source = accountRegistrationSubcomponent;
    }

    /**
     * The subcomponent's fields are read when get() runs, and every call allocates a distinct
     * factory.
     */
    @Override
    public final Object get() {
        AccountRegistrationSubcomponent accountRegistrationSubcomponent = this.source;
        return new AccountRegistrationInjectorFactory(accountRegistrationSubcomponent.parent, accountRegistrationSubcomponent.self);
    }
}
