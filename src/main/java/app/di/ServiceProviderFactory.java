package app.di;

import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider<Object> {
    public final HomeActivitySubcomponent serviceModule;

    public ServiceProviderFactory(HomeActivitySubcomponent serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public final Object get() {
        return new ServiceInjectorFactory(this.serviceModule.component, this.serviceModule.self);
    }
}
