/*
 * Each get call returns a fresh CartSubcomponentBuilderFactory made from the subcomponent's
 * component and self fields; the provider keeps no state besides that subcomponent.
 */
package app.di;

import lp.d_2;

public final class CartSubcomponentBuilderFactoryProvider implements d_2<Object>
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
