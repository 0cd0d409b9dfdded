/*
 * On each get, builds a new CheckoutService from the component and self fields of a
 * CardListActivitySubcomponent, as they are at that call.
 */
package app.di;

import inject.ProviderSource;

public final class CheckoutServiceFactory implements ProviderSource<Object> {
    public final CardListActivitySubcomponent module;

    public CheckoutServiceFactory(CardListActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new CheckoutService(module.component, module.self);
    }
}
