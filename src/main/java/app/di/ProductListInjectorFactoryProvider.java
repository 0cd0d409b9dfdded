/*
 * Each get() creates a new ProductListInjectorFactory from the parent and self fields of the
 * AccountRegistrationSubcomponent given at construction.
 */
package app.di;

import provider.ProviderSource;

public final class ProductListInjectorFactoryProvider implements ProviderSource<Object> {
    public final AccountRegistrationSubcomponent source;

    public ProductListInjectorFactoryProvider(AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.source = accountRegistrationSubcomponent;
    }

    /**
     * Two calls yield two distinct factories, and the fields are read at call time.
     */
    @Override
    public final Object get() {
        AccountRegistrationSubcomponent accountRegistrationSubcomponent = this.source;
        return new ProductListInjectorFactory(accountRegistrationSubcomponent.parent, accountRegistrationSubcomponent.self);
    }
}
