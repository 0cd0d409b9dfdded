/*
 * Each get() builds a new ServiceSubcomponentFactory from the component and self fields of the
 * HomeActivitySubcomponent stored at construction.
 */
package app.di;

import provider.ProviderSource;

public final class ServiceProviderFactory2 implements ProviderSource<Object> {
    public final HomeActivitySubcomponent serviceModule;

    public ServiceProviderFactory2(HomeActivitySubcomponent serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public final Object get() {
        return new ServiceSubcomponentFactory(this.serviceModule.component, this.serviceModule.self);
    }
}
