package app.di;

import javax.inject.Provider;

public final class RegistrationFormInjectorFactoryProvider implements Provider<Object> {
    public final AccountRegistrationSubcomponent source;

    public RegistrationFormInjectorFactoryProvider(AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.source = accountRegistrationSubcomponent;
    }

    /**
     * Each call yields a new RegistrationFormInjectorFactory, passing the subcomponent's parent
     * and then self, in that order.
     */
    @Override
    public final Object get() {
        AccountRegistrationSubcomponent accountRegistrationSubcomponent = this.source;
        return new RegistrationFormInjectorFactory(accountRegistrationSubcomponent.parent, accountRegistrationSubcomponent.self);
    }
}
