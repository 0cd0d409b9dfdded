/*
 * Hands out AccountRegistrationChildInjectorFactory objects for an
 * AccountRegistrationSubcomponent, building each from that subcomponent's parent and self
 * references.
 */
package app.di;

import provider.ProviderSource;

public final class AccountRegistrationChildInjectorFactoryProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent component;

    public AccountRegistrationChildInjectorFactoryProvider(AccountRegistrationSubcomponent component) {
        this.component = component;
    }

    @Override // provider.ProviderSource
    public Object get() {
        AccountRegistrationSubcomponent accountRegistrationSubcomponent = this.component;
        // Both references are read when get() runs, and each call returns a new factory, never a
        // cached one.
        return new AccountRegistrationChildInjectorFactory(accountRegistrationSubcomponent.parent, accountRegistrationSubcomponent.self);
    }
}
