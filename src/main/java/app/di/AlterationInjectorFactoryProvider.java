/*
 * Hands out a new AlterationInjectorFactory on every get(), built from the parent and self fields
 * of the AccountRegistrationSubcomponent given to the constructor.
 */
package app.di;

import provider.ProviderSource;

public final class AlterationInjectorFactoryProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent source;

    public AlterationInjectorFactoryProvider(AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.source = accountRegistrationSubcomponent;
    }

    /**
     * Two calls never share an instance, since each one runs new.
     */
    @Override
    public final Object get() {
        AccountRegistrationSubcomponent accountRegistrationSubcomponent = this.source;
        return new AlterationInjectorFactory(accountRegistrationSubcomponent.parent, accountRegistrationSubcomponent.self);
    }
}
