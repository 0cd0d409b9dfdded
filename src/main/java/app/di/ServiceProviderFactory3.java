package app.di;

import javax.inject.Provider;

public final class ServiceProviderFactory3 implements Provider<Object> {
    public final HomeActivitySubcomponent serviceModule;

    public ServiceProviderFactory3(HomeActivitySubcomponent serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public final Object get() {
        return new ComponentInjectorFactory(this.serviceModule.component, this.serviceModule.self);
    }
}
