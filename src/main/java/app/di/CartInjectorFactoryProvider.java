/*
 * Each get call builds a new CartInjectorFactory from the subcomponent's component and self
 * fields, so no factory is shared between calls.
 */
package app.di;

import lp.d_2;

public final class CartInjectorFactoryProvider implements d_2<Object>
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
