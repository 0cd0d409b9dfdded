/*
 * Each get() creates a new ComponentInjectorFactory, passing the held HomeActivitySubcomponent's
 * component and self fields.
 */
package app.di;

import provider.ProviderSource;

public final class ServiceProviderFactory3 implements ProviderSource<Object> {
    public final HomeActivitySubcomponent serviceModule;

    public ServiceProviderFactory3(HomeActivitySubcomponent serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public final Object get() {
        return new ComponentInjectorFactory(this.serviceModule.component, this.serviceModule.self);
    }
}
