/*
 * A javax.inject.Provider that builds a new AccountRegistrationInjector from the held
 * subcomponent's parent and self fields on every get(), so callers never share an instance through
 * it.
 */
package app.di;

import javax.inject.Provider;

public final class AccountRegistrationInjectorProvider implements Provider<Object> {
    public final AccountRegistrationSubcomponent cacheModule;

    public AccountRegistrationInjectorProvider(AccountRegistrationSubcomponent cacheModule) {
        this.cacheModule = cacheModule;
    }

    @Override
    public final Object get() {
        return new AccountRegistrationInjector(this.cacheModule.parent, this.cacheModule.self);
    }
}
