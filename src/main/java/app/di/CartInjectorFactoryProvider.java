package app.di;

import javax.inject.Provider;

/**
 * Each get builds a new CartInjectorFactory bound to the module's component and self.
 */
public final class CartInjectorFactoryProvider implements Provider<Object>
{
    public final AccountRegistrationSubcomponent module;

    public CartInjectorFactoryProvider(final AccountRegistrationSubcomponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final AccountRegistrationSubcomponent module = this.module;
        return new CartInjectorFactory(module.component, module.self);
    }
}
