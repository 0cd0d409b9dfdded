/*
 * Each get() returns a fresh AccountRegistrationSubcomponentFactory, passing the held
 * subcomponent's parent and self fields, which are read anew on every call.
 */
package app.di;

import provider.ProviderSource;

public final class AccountRegistrationSubcomponentFactoryProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent cacheModule;

    public AccountRegistrationSubcomponentFactoryProvider(AccountRegistrationSubcomponent cacheModule) {
        this.cacheModule = cacheModule;
    }

    @Override
    public final Object get() {
        return new AccountRegistrationSubcomponentFactory(this.cacheModule.parent, this.cacheModule.self);
    }
}
