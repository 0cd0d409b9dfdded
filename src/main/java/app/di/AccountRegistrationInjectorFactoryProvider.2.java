/*
 * Each get call returns a new AccountRegistrationInjectorFactory built from the subcomponent's
 * parent and self fields, typed as Object.
 */
package app.di;

import provider.ProviderSource;

public final class AccountRegistrationInjectorFactoryProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent module;

    public AccountRegistrationInjectorFactoryProvider(AccountRegistrationSubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new AccountRegistrationInjectorFactory(module.parent, module.self);
    }
}
