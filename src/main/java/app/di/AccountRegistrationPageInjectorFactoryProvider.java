package app.di;

import javax.inject.Provider;

/**
 * Each get builds a new AccountRegistrationPageInjectorFactory bound to the module's component and
 * self reference.
 */
public final class AccountRegistrationPageInjectorFactoryProvider implements Provider<Object>
{
    public final AccountRegistrationSubcomponent module;

    public AccountRegistrationPageInjectorFactoryProvider(final AccountRegistrationSubcomponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final AccountRegistrationSubcomponent module = this.module;
        return new AccountRegistrationPageInjectorFactory(module.component, module.self);
    }
}
