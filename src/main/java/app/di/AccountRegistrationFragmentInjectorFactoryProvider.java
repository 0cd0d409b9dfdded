/*
 * Supplies AccountRegistrationFragmentInjectorFactory instances on demand, wiring each to the
 * parent and self references of the AccountRegistrationSubcomponent passed to the constructor.
 */
package app.di;

import provider.ProviderSource;

public final class AccountRegistrationFragmentInjectorFactoryProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent component;

    public AccountRegistrationFragmentInjectorFactoryProvider(AccountRegistrationSubcomponent component) {
        this.component = component;
    }

    @Override // provider.ProviderSource
    public Object get() {
        AccountRegistrationSubcomponent accountRegistrationSubcomponent = this.component;
        // Nothing is cached, so two get() calls yield two distinct factories that share the same
        // subcomponent.
        return new AccountRegistrationFragmentInjectorFactory(accountRegistrationSubcomponent.parent, accountRegistrationSubcomponent.self);
    }
}
