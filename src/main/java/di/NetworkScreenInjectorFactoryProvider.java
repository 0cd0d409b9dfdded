/*
 * Each get call creates a separate NetworkScreenInjectorFactory from the appComponent and self
 * fields of the NetworkModule given at construction.
 */
package di;

import inject.ProviderSource;

public final class NetworkScreenInjectorFactoryProvider implements ProviderSource<Object> {
    public final NetworkModule networkModule;

    public NetworkScreenInjectorFactoryProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        return new NetworkScreenInjectorFactory(networkModule.appComponent, networkModule.self);
    }
}
