package app.di;

import javax.inject.Provider;

public final class AccountRegistrationSubcomponentFactoryProvider implements Provider<Object> {
    public final AccountRegistrationSubcomponent cacheModule;

    public AccountRegistrationSubcomponentFactoryProvider(AccountRegistrationSubcomponent cacheModule) {
        this.cacheModule = cacheModule;
    }

    @Override
    public final Object get() {
        return new AccountRegistrationSubcomponentFactory(this.cacheModule.parent, this.cacheModule.self);
    }
}
