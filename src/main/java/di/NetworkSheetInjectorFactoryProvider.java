/*
 * Produces a new NetworkSheetInjectorFactory per get call, wired to the NetworkModule's
 * appComponent and self fields as they are when called.
 */
package di;

import inject.ProviderSource;

public final class NetworkSheetInjectorFactoryProvider implements ProviderSource<Object> {
    public final NetworkModule networkModule;

    public NetworkSheetInjectorFactoryProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        return new NetworkSheetInjectorFactory(networkModule.appComponent, networkModule.self);
    }
}
