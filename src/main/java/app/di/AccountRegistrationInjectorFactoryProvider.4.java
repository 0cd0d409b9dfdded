package app.di;

import javax.inject.Provider;

public final class AccountRegistrationInjectorFactoryProvider implements Provider<Object> {
    public final AccountRegistrationSubcomponent cacheModule;

    public AccountRegistrationInjectorFactoryProvider(AccountRegistrationSubcomponent cacheModule) {
        this.cacheModule = cacheModule;
    }

    @Override
    public final Object get() {
        return new AccountRegistrationInjectorFactory(this.cacheModule.parent, this.cacheModule.self);
    }
}
