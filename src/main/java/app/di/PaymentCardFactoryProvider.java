/*
 * Builds a new PaymentCardFragmentSubcomponentFactory on every get() from the component and self
 * fields of the held HomeActivitySubcomponent; instances are never reused.
 */
package app.di;

import javax.inject.Provider;

public final class PaymentCardFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponent homeModule;

    public PaymentCardFactoryProvider(HomeActivitySubcomponent homeModule) {
        this.homeModule = homeModule;
    }

    @Override
    public final Object get() {
        HomeActivitySubcomponent homeModule;
        return new PaymentCardFragmentSubcomponentFactory((homeModule = this.homeModule).component, homeModule.self);
    }
}
