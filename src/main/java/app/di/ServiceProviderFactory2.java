package app.di;

import javax.inject.Provider;

public final class ServiceProviderFactory2 implements Provider<Object> {
    public final HomeActivitySubcomponent serviceModule;

    public ServiceProviderFactory2(HomeActivitySubcomponent serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public final Object get() {
        return new ServiceSubcomponentFactory(this.serviceModule.component, this.serviceModule.self);
    }
}
