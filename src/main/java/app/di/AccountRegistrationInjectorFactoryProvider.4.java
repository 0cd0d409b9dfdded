/*
 * Each get() returns a new AccountRegistrationInjectorFactory, built from the parent and self
 * fields of the AccountRegistrationSubcomponent given at construction; nothing is cached between
 * calls.
 */
package app.di;

import provider.ProviderSource;

public final class AccountRegistrationInjectorFactoryProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent cacheModule;

    public AccountRegistrationInjectorFactoryProvider(AccountRegistrationSubcomponent cacheModule) {
        this.cacheModule = cacheModule;
    }

    @Override
    public final Object get() {
        return new AccountRegistrationInjectorFactory(this.cacheModule.parent, this.cacheModule.self);
    }
}
