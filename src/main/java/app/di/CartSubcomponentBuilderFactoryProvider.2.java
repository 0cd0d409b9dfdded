package app.di;

import javax.inject.Provider;

/**
 * Each get builds a new CartSubcomponentBuilderFactory bound to the module's component and self.
 */
public final class CartSubcomponentBuilderFactoryProvider implements Provider<Object>
{
    public final AccountRegistrationSubcomponent module;

    public CartSubcomponentBuilderFactoryProvider(final AccountRegistrationSubcomponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final AccountRegistrationSubcomponent module = this.module;
        return new CartSubcomponentBuilderFactory(module.component, module.self);
    }
}
