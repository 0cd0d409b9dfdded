/*
 * Returns a newly built NetworkDialogInjectorFactory on each get call, using the NetworkModule's
 * appComponent and self fields read at that moment.
 */
package di;

import inject.ProviderSource;

public final class NetworkDialogInjectorFactoryProvider implements ProviderSource<Object> {
    public final NetworkModule networkModule;

    public NetworkDialogInjectorFactoryProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        return new NetworkDialogInjectorFactory(networkModule.appComponent, networkModule.self);
    }
}
