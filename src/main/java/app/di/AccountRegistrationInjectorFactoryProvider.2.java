package app.di;

import javax.inject.Provider;

public final class AccountRegistrationInjectorFactoryProvider implements Provider<Object> {
    public final AccountRegistrationSubcomponent module;

    public AccountRegistrationInjectorFactoryProvider(AccountRegistrationSubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each get() builds a new factory from the parent component and this subcomponent's self
        // reference.
        return new AccountRegistrationInjectorFactory(module.parent, module.self);
    }
}
