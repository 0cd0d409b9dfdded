/*
 * Each get() builds a new RegistrationFormInjectorFactory from the parent and self fields of the
 * AccountRegistrationSubcomponent passed to the constructor.
 */
package app.di;

import provider.ProviderSource;

public final class RegistrationFormInjectorFactoryProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent source;

    public RegistrationFormInjectorFactoryProvider(AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.source = accountRegistrationSubcomponent;
    }

    /**
     * Calls never share a factory, and the subcomponent's fields are read each time.
     */
    @Override
    public final Object get() {
        AccountRegistrationSubcomponent accountRegistrationSubcomponent = this.source;
        return new RegistrationFormInjectorFactory(accountRegistrationSubcomponent.parent, accountRegistrationSubcomponent.self);
    }
}
