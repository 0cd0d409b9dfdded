/*
 * Implements javax.inject.Provider, returning a new ProductSearchInjectorFactory3 on each get()
 * from the parent and self fields of the stored AccountRegistrationSubcomponent.
 */
package app.di;

import javax.inject.Provider;

public final class ProductSearchInjectorFactoryProvider implements Provider<Object> {
    public final AccountRegistrationSubcomponent source;

    public ProductSearchInjectorFactoryProvider(AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.source = accountRegistrationSubcomponent;
    }

    /**
     * No instance is reused; fields are read at call time.
     */
    @Override
    public final Object get() {
        AccountRegistrationSubcomponent accountRegistrationSubcomponent = this.source;
        return new ProductSearchInjectorFactory3(accountRegistrationSubcomponent.parent, accountRegistrationSubcomponent.self);
    }
}
