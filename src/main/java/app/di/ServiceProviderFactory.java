/*
 * Each get() returns a new ServiceInjectorFactory from the held HomeActivitySubcomponent's
 * component and self fields; nothing is cached.
 */
package app.di;

import provider.ProviderSource;

public final class ServiceProviderFactory implements ProviderSource<Object> {
    public final HomeActivitySubcomponent serviceModule;

    public ServiceProviderFactory(HomeActivitySubcomponent serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public final Object get() {
        return new ServiceInjectorFactory(this.serviceModule.component, this.serviceModule.self);
    }
}
