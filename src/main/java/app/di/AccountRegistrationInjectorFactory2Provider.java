/*
 * Each get call returns a new AccountRegistrationInjectorFactory2 built from the subcomponent's
 * parent and self fields, typed as Object.
 */
package app.di;

import provider.ProviderSource;

public final class AccountRegistrationInjectorFactory2Provider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent module;

    public AccountRegistrationInjectorFactory2Provider(AccountRegistrationSubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new AccountRegistrationInjectorFactory2(module.parent, module.self);
    }
}
