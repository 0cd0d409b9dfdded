/*
 * Returns a new ActivityBuilderFactory on every get() call, wiring it with the parent and self
 * fields of the AccountRegistrationSubcomponent passed to the constructor.
 */
package app.di;

import provider.ProviderSource;

public final class ActivityBuilderFactoryProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent source;

    public ActivityBuilderFactoryProvider(AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.source = accountRegistrationSubcomponent;
    }

    /**
     * Nothing is cached, so two calls yield two distinct factories.
     */
    @Override
    public final Object get() {
        AccountRegistrationSubcomponent accountRegistrationSubcomponent = this.source;
        return new ActivityBuilderFactory(accountRegistrationSubcomponent.parent, accountRegistrationSubcomponent.self);
    }
}
