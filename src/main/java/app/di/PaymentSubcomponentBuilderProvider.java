package app.di;

import provider.ProviderSource;

public final class PaymentSubcomponentBuilderProvider implements ProviderSource<Object> {
    public final HomeActivitySubcomponent serviceModule;

    public PaymentSubcomponentBuilderProvider(HomeActivitySubcomponent serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public final Object get() {
        return new PaymentSubcomponentBuilderFactory(this.serviceModule.component, this.serviceModule.self);
    }
}
