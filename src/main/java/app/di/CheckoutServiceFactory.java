package app.di;

import javax.inject.Provider;

public final class CheckoutServiceFactory implements Provider<Object> {
    public final CardListActivitySubcomponent module;

    public CheckoutServiceFactory(CardListActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every get() builds a new CheckoutService from the subcomponent's component and self.
        return new CheckoutService(module.component, module.self);
    }
}
