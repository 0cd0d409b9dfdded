/*
 * A javax.inject.Provider that creates a new PaymentSubcomponentBuilderFactory on each get() from
 * the HomeActivitySubcomponent's component and self fields.
 */
package app.di;

import javax.inject.Provider;

public final class PaymentSubcomponentBuilderProvider implements Provider<Object> {
    public final HomeActivitySubcomponent serviceModule;

    public PaymentSubcomponentBuilderProvider(HomeActivitySubcomponent serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public final Object get() {
        return new PaymentSubcomponentBuilderFactory(this.serviceModule.component, this.serviceModule.self);
    }
}
