/*
 * Each get call returns a new AccountRegistrationInjectorFactory3 built from the subcomponent's
 * parent and self fields, typed as Object.
 */
package app.di;

import provider.ProviderSource;

public final class AccountRegistrationInjectorFactory3Provider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent module;

    public AccountRegistrationInjectorFactory3Provider(AccountRegistrationSubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new AccountRegistrationInjectorFactory3(module.parent, module.self);
    }
}
