package app.di;

import provider.ProviderSource;

public final class AccountRegistrationInjectorProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent cacheModule;

    public AccountRegistrationInjectorProvider(AccountRegistrationSubcomponent cacheModule) {
        this.cacheModule = cacheModule;
    }

    @Override
    public final Object get() {
        return new AccountRegistrationInjector(this.cacheModule.parent, this.cacheModule.self);
    }
}
